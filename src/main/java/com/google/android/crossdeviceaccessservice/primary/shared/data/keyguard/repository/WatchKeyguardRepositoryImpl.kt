/*
 * Reads a watch's keyguard state from a Wearable data item addressed by node id. Both queries
 * fetch the item, convert its data map into a keyguard event proto and read one field. A missing
 * item or failed fetch falls back to a default event that reports locked and not secure.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository

import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceKeyguardEvent
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.protobuf.Timestamp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

class WatchKeyguardRepositoryImpl(
  private val dataClient: DataClient,
  private val logger: Logger
) : WatchKeyguardRepository {
  override suspend fun watchKeyguardLockedState(nodeId: String): Boolean {
    // A null data item skips extraction and the elvis branch supplies the fallback, so with no
    // data the answer is true (locked).
    return getDataItem(nodeId)?.let {
      extractKeyguard(it)
    }?.isKeyguardLocked
      ?: run {
        logger.atInfo("KeyguardRepositoryImpl: No Keyguard Data available, default to Locked")

        buildDefaultUnknownKeyguard().isKeyguardLocked
      }
  }

  override suspend fun watchIsDeviceSecureState(nodeId: String): Boolean {
    return getDataItem(nodeId)?.let {
      extractKeyguard(it)
    }?.isDeviceSecure
      ?: run {
        logger.atInfo("KeyguardRepositoryImpl: No Keyguard Data available, default to Not Secure")

        buildDefaultUnknownKeyguard().isDeviceSecure
      }
  }

  /**
   * Any non-cancellation failure becomes null, so callers take their defaults instead of seeing
   * the exception.
   */
  private suspend fun getDataItem(nodeId: String): DataItem? {
    return try {
      dataClient.getDataItem(getUriPath(nodeId)).await()
    } catch (cancellationException: CancellationException) {
      throw cancellationException
    } catch (exception: Exception) {
      logger.atWarning("KeyguardRepositoryImpl: Failed to get data item", exception)
      null
    }
  }

  private fun extractKeyguard(dataItem: DataItem): CrossDeviceAccessServiceKeyguardEvent {
    val dataMapItem = DataMapItem.fromDataItem(dataItem)

    logger.atInfo("KeyguardRepositoryImpl: Keyguard Data available: ${dataMapItem.dataMap}")

    // Keys absent from the data map take the same defaults as buildDefaultUnknownKeyguard: locked
    // true, secure false, timestamp 0 seconds.
    return CrossDeviceAccessServiceKeyguardEvent.newBuilder()
      .setIsKeyguardLocked(
        dataMapItem.dataMap.getBoolean(
          "is_keyguard_locked_key",
          /* defaultValue= */ true,
        )
      )
      .setIsDeviceSecure(
        dataMapItem.dataMap.getBoolean(
          "is_device_secure_key",
          /* defaultValue= */ false,
        )
      )
      .setUpdateTimestamp(
        Timestamp.newBuilder()
          .setSeconds(
            dataMapItem.dataMap.getLong(
              "keyguard_timestamp_key",
              /* defaultValue= */ 0L,
            )
          )
          .build()
      )
      .build()
  }

  private fun getUriString(): String = "/crossdeviceaccessservice/keyguard_event/"

  private fun getUriPath(nodeId: String): Uri {
    return Uri.Builder()
      .authority(nodeId)
      .scheme("wear")
      .path(getUriString())
      .build()
  }

  /**
   * Returns a default state where isKeyguardLocked is true and isDeviceSecure is false with
   * timestamp as 0 for unknown state.
   */
  private fun buildDefaultUnknownKeyguard() =
    CrossDeviceAccessServiceKeyguardEvent.newBuilder()
      .apply { setIsKeyguardLocked(true) }
      .apply { setIsDeviceSecure(false) }
      .apply { setUpdateTimestamp(Timestamp.newBuilder().setSeconds(0L).build()) }
      .build()

  companion object
}
