/*
 * Keeps a boolean "password set" flag and a seconds timestamp in a Wearable Data Layer item that
 * belongs to the local node, and writes it only when the device-secure state actually changes. A
 * sync call first reads the node's own stored item through getLastKeyguardSetPasswordEvent, then
 * compares it with the incoming event. If something needs writing, it hands the result to
 * syncData, which sends an urgent put. Reads and writes share one path and the two DataMap keys in
 * the companion object, so the stored format stays consistent between them.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.KeyguardSetPasswordRepository
import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.repository.KeyguardRepository
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardEvent
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardSetPasswordEvent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.protobuf.Timestamp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/** Implementation of [KeyguardSetPasswordRepository] interface. */
class KeyguardSetPasswordRepositoryImpl(
  private val logger: Logger,
  private val dataClient: DataClient,
  private val nodeClient: NodeClient,
  private val keyguardRepository: KeyguardRepository,
) : KeyguardSetPasswordRepository {

  override suspend fun synchronizeKeyguardSetPasswordEvent(
    keyguardSetPasswordEvent: CrossDeviceAccessServiceKeyguardEvent
  ) {
    // An event without the isDeviceSecure field is ignored, with no read or write.
    if (!keyguardSetPasswordEvent.hasIsDeviceSecure()) {
      return
    }

    val lastKeyguardSetPasswordEvent = getLastKeyguardSetPasswordEvent()
    val isDeviceSecure = keyguardSetPasswordEvent.isDeviceSecure

    val newEvent: CrossDeviceAccessServiceKeyguardSetPasswordEvent? =
      if (lastKeyguardSetPasswordEvent == null) {
        logger.atInfo(
          "KeyguardSetPasswordRepositoryImpl: KeyguardEventRepository has never synced DataItem." +
            " Syncing with timestamp=0."
        )
        // On the first sync the caller's timestamp is not used and 0 is stored. For example, with
        // no stored item and isDeviceSecure=true, the written item is (true, 0).
        CrossDeviceAccessServiceKeyguardSetPasswordEvent.newBuilder()
          .setIsPasswordSet(isDeviceSecure)
          .setUpdateTimestamp(Timestamp.newBuilder().setSeconds(0L).build())
          .build()
      } else {
        // A stored event that lacks the field counts as false. For example, stored true and
        // incoming false differ, so the caller's timestamp is written with false.
        val previousIsDeviceSecure = lastKeyguardSetPasswordEvent.hasIsPasswordSet() &&
          lastKeyguardSetPasswordEvent.isPasswordSet

        if (previousIsDeviceSecure != isDeviceSecure) {
          logger.atInfo(
            "KeyguardSetPasswordRepositoryImpl: Device secure state changed from " +
              "$previousIsDeviceSecure to $isDeviceSecure."
          )
          // The timestamp will be provided by the caller.
          CrossDeviceAccessServiceKeyguardSetPasswordEvent.newBuilder()
            .setIsPasswordSet(isDeviceSecure)
            .setUpdateTimestamp(keyguardSetPasswordEvent.updateTimestamp)
            .build()
        } else {
          logger.atInfo(
            "KeyguardSetPasswordRepositoryImpl: Device secure state unchanged" +
              " ($isDeviceSecure). No sync needed."
          )
          // Null means the state did not change, so the method returns without touching the Data
          // Layer.
          null
        }
      }

    if (newEvent == null) {
      return
    }

    syncData(newEvent)
  }

  private suspend fun syncData(keyguardSetPasswordEvent: CrossDeviceAccessServiceKeyguardSetPasswordEvent) {
    try {
      // The path is the same one the read queries with the local node's ID as authority, so this
      // write is what later reads find.
      val dataMapRequest: PutDataMapRequest = PutDataMapRequest.create(getUriString())
      val dataMap: DataMap = dataMapRequest.dataMap

      // Only the Timestamp's seconds are stored, so any nanos are dropped on the round trip.
      dataMap.putBoolean(KEYGUARD_PASSWORD_SET_KEY, keyguardSetPasswordEvent.isPasswordSet)
      dataMap.putLong(
        KEYGUARD_SET_PASSWORD_TIMESTAMP_KEY,
        keyguardSetPasswordEvent.updateTimestamp.seconds
      )
      // setUrgent asks the Data Layer to deliver the change to connected nodes right away instead
      // of batching it.
      val putDataRequest = dataMapRequest.asPutDataRequest().setUrgent()

      dataClient.putDataItem(putDataRequest).await()
      logger.atInfo(
        "KeyguardSetPasswordRepositoryImpl: Synchronized Keyguard set password state - " +
          "isPasswordSet: ${keyguardSetPasswordEvent.isPasswordSet}, timestamp: " +
          "${keyguardSetPasswordEvent.updateTimestamp.seconds}"
      )
    } catch (e: IllegalStateException) {
      // CancellationException is a subclass of IllegalStateException. Rethrowing it here lets
      // coroutine cancellation propagate instead of being logged as an error.
      if (e is CancellationException) throw e
      logger.atError("KeyguardSetPasswordRepositoryImpl: IllegalStateException: ${e.message}")
    } catch (e: Exception) {
      logger.atError(
        "KeyguardSetPasswordRepositoryImpl: Exception while putting data item: " + e.message,
        e
      )
    }
  }

  private suspend fun getLastKeyguardSetPasswordEvent():
    CrossDeviceAccessServiceKeyguardSetPasswordEvent? {
    return withContext(Dispatchers.IO) {
      try {
        // The node ID becomes the URI authority, so only this node's item at the path is returned,
        // not copies written by peers.
        val localNode = nodeClient.localNode.await()
        val localNodeId = localNode.id
        val dataItems = dataClient.getDataItems(getUriBuilder().authority(localNodeId).build()).await()
        try {
          // An authority plus a full path identifies at most one item, so only the first is read.
          val deviceSecureDataItem = dataItems.firstOrNull()

          if (deviceSecureDataItem == null) {
            logger.atInfo("KeyguardSetPasswordRepositoryImpl: " +
              "No Keyguard set password Data item found.")
            null
          } else {
            // Missing keys read as false and 0 through the DataMap getters.
            val dataMap = DataMapItem.fromDataItem(deviceSecureDataItem).dataMap
            CrossDeviceAccessServiceKeyguardSetPasswordEvent.newBuilder()
              .setIsPasswordSet(dataMap.getBoolean(KEYGUARD_PASSWORD_SET_KEY))
              .setUpdateTimestamp(
                Timestamp.newBuilder()
                  .setSeconds(dataMap.getLong(KEYGUARD_SET_PASSWORD_TIMESTAMP_KEY))
                  .build()
              )
              .build()
          }
        } finally {
          // The buffer is released in finally, so it is freed even if parsing the item throws.
          dataItems.release()
        }
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        logger.atError("KeyguardSetPasswordRepositoryImpl: Failed to get keyguard event: ${e.message}")
        // A failed read is treated like a missing item, so the caller then writes the current
        // state with timestamp 0.
        null
      }
    }
  }

  private fun getUriString(): String {
    return "/crossdeviceaccessservice/keyguard_set_password"
  }

  private fun getUriBuilder(): Uri.Builder {
    // The authority is left unset here. The read adds the local node ID to it.
    return Uri.Builder().scheme("wear").path(getUriString())
  }

  companion object {
    private const val KEYGUARD_PASSWORD_SET_KEY = "keyguard_password_set_key"
    private const val KEYGUARD_SET_PASSWORD_TIMESTAMP_KEY = "keyguard_set_password_timestamp_key"
  }
}
