/*
 * Stores and reads the last reported timestamp for each peer node id, held in a DataStore proto
 * list. Reads take the first emission of the data flow and fall back to an empty default list on
 * non-cancellation errors. Updates rebuild the list inside updateData.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.eligibility.impl

import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfoList
import com.google.android.crossdeviceaccessservice.primary.shared.data.eligibility.EligibilityDataStore
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/** Implementation of the [EligibilityDataStore]. */
class EligibilityDataStoreImpl(
  private val logger: Logger,
  private val dataStore: DataStore<EligibleDeviceInfoList>,
) : EligibilityDataStore {

  override suspend fun getTimestampForNodeId(nodeId: String): Instant? {
    // Uses the first entry with a matching peerNodeId; a failed read yields the empty default, so
    // this also returns null then.
    val eligibleDeviceInfo =
      getData().eligibleDeviceInfoList.find { deviceInfo -> deviceInfo.peerNodeId == nodeId }

    if (eligibleDeviceInfo == null) {
      logger.atWarning("EligibilityDataStoreImpl: No eligible devices info found for $nodeId")
      return null
    }

    return Instant.ofEpochMilli(eligibleDeviceInfo.lastReportedTimestampMillis)
  }

  override suspend fun updateTimestampForNodeId(nodeId: String, timestamp: Instant?) {
    dataStore.updateData { data ->
      data.toBuilder().run {
        // Only the first match is removed, so an existing entry ends up at the list's end once
        // re-added.
        val index = eligibleDeviceInfoList.indexOfFirst { it.peerNodeId == nodeId }

        if (index != -1) {
          removeEligibleDeviceInfo(index)
        }

        // A null timestamp just deletes the node's entry.
        if (timestamp != null) {
          addEligibleDeviceInfo(
            EligibleDeviceInfo.newBuilder()
              .setPeerNodeId(nodeId)
              .setLastReportedTimestampMillis(timestamp.toEpochMilli())
              .build()
          )
        }

        build()
      }
    }
  }

  private suspend fun getData(): EligibleDeviceInfoList {
    return try {
      dataStore.data.first()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.atError("Failed to get eligible devices info list", e)
      EligibleDeviceInfoList.getDefaultInstance()
    }
  }

  private companion object
}
