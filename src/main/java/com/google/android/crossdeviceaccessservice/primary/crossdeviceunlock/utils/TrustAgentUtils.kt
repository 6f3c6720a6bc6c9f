/*
 * Reads whether a Wear peer reports its trust agent as disabled in settings, from that node's item
 * in the Wearable Data Layer.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils

import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import kotlinx.coroutines.tasks.await

class TrustAgentUtils(
  private val dataClient: DataClient,
  private val logger: Logger
) {

  suspend fun isTrustAgentDisabledOnWatch(peerId: String): Boolean {
    val uri =
      Uri.Builder()
        .scheme("wear")
        .authority(peerId)
        .path("/crossdeviceunlock/trust_agent_status")
        .build()
    return try {
      val dataItem = dataClient.getDataItem(uri).await()
      // A missing item or a missing key gives false, and any exception is logged and also gives
      // false, so callers cannot tell failure from "enabled".
      dataItem
        ?.let { DataMapItem.fromDataItem(dataItem).dataMap }
        ?.getBoolean(/* key= */ "trust_agent_disabled_in_settings", /* defaultValue= */ false)
        ?: false
    } catch (e: Exception) {
      logger.atWarning("Failed to get trust agent status for peer $peerId", e)
      false
    }
  }
}
