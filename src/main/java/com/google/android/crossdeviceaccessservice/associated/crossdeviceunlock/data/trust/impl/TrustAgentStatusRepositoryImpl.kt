/*
 * Publishes whether the user disabled the trust agent as a Wearable Data Layer item, stamped with
 * the current clock time. The call switches to the injected ioScope's context and builds a data
 * map at one fixed path. It writes the item as urgent and suspends until the put task finishes.
 * Errors are logged, not thrown, so callers see no difference between success and failure except
 * in the log.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustAgentStatusRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.PutDataMapRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class TrustAgentStatusRepositoryImpl(
  private val dataClient: DataClient,
  private val clock: Clock,
  private val logger: Logger,
  private val ioScope: CoroutineScope,
) : TrustAgentStatusRepository {

  override suspend fun publishTrustAgentStatus(hasUserDisabledTrustAgent: Boolean) = withContext(
    ioScope.coroutineContext
  ) {
    try {
      val dataMapRequest = PutDataMapRequest.create(PATH)
      val dataMap = dataMapRequest.dataMap
      dataMap.putBoolean(DATA_MAP_KEY_DISABLED_TRUST_AGENT_IN_SETTINGS, hasUserDisabledTrustAgent)
      // Storing the current time next to the flag gives each publish a distinct value, even when
      // the flag repeats.
      dataMap.putLong(DATA_MAP_KEY_TIMESTAMP, clock.currentTimeMillis)
      // setUrgent asks for prompt delivery, and await suspends until the put task completes; a
      // failed task throws here and is caught below.
      dataClient.putDataItem(dataMapRequest.asPutDataRequest().setUrgent()).await()
      logger.atInfo(
        "TrustAgentStatusRepositoryImpl: Successfully published trust agent status " +
          "hasUserDisabledTrustAgent=${hasUserDisabledTrustAgent}."
      )
    } catch (exception: Exception) {
      logger.atError(
        "TrustAgentStatusRepositoryImpl: Failed to publish trust agent status " +
          "hasUserDisabledTrustAgent=${hasUserDisabledTrustAgent}.",
        exception
      )
    }
  }

  private companion object {
    private const val PATH = "/crossdeviceunlock/trust_agent_status"
    private const val DATA_MAP_KEY_DISABLED_TRUST_AGENT_IN_SETTINGS =
      "trust_agent_disabled_in_settings"
    private const val DATA_MAP_KEY_TIMESTAMP = "trust_agent_disabled_in_settings_timestamp"
  }
}
