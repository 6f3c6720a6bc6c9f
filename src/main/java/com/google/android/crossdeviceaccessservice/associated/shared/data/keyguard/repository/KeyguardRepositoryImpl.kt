/*
 * Publishes a keyguard event to peer devices as a Wearable data item. The whole-second timestamp,
 * the lock flag and, when known, the device-secure flag are written into a DataMap at a fixed
 * path, then sent as an urgent put that the call awaits. The timeout entry point only logs a
 * warning, and no state is kept between calls.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.repository

import android.app.KeyguardManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardEvent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.PutDataMapRequest
import kotlinx.coroutines.tasks.await

/** Concrete synchronization of Keyguard event between peer devices. */
class KeyguardRepositoryImpl(
  private val dataClient: DataClient,
  private val logger: Logger,
  private val context: Context,
) : SynchronizeKeyguardEventUser {

  /** Synchronizes Keyguard state update to peer devices via [DataClient]. */
  override suspend fun synchronizeKeyguardEvent(keyguardData: CrossDeviceAccessServiceKeyguardEvent) {
    // Only IllegalStateException is caught and logged; any other exception, including a failed put
    // rethrown by await, reaches the caller.
    try {
      // Every call uses the same path, so each put replaces this node's previous keyguard item
      // instead of adding another.
      val putDataMapReq = PutDataMapRequest.create(URI_STRING)
      putDataMapReq.dataMap.apply {
        putLong(KEYGUARD_TIMESTAMP_KEY, keyguardData.updateTimestamp.seconds)
        putBoolean(KEYGUARD_LOCKED_KEY, keyguardData.isKeyguardLocked)
        // Proto presence check: a value set on the event wins even when false, and only an unset
        // field falls back to KeyguardManager.
        if (keyguardData.hasIsDeviceSecure()) {
          logger.atInfo(
            "KeyguardRepositoryImpl: Got isDeviceSecure from keyguardData: ${keyguardData.isDeviceSecure}"
          )
          putBoolean(KEYGUARD_DEVICE_SECURE_KEY, keyguardData.isDeviceSecure)
        } else {
          // isDeviceSecure is missing from the event, so fall back to KeyguardManager to populate
          // the isDeviceSecure field.
          val keyguardManager = context.getSystemService(KeyguardManager::class.java)
          // If the system service is unavailable, the safe call yields null and the key is left
          // out of the map, so readers see no device-secure key at all.
          val isDeviceSecure = keyguardManager?.isDeviceSecure
          if (isDeviceSecure != null) {
            putBoolean(KEYGUARD_DEVICE_SECURE_KEY, isDeviceSecure)
            logger.atInfo(
              "KeyguardRepositoryImpl: isDeviceSecure missing from keyguardData, fallback using keyguardManager: $isDeviceSecure"
            )
          } else {
            logger.atInfo(
              "KeyguardRepositoryImpl: Failed to get isDeviceSecure from keyguardManager"
            )
          }
        }
      }
      val putDataReq = putDataMapReq.asPutDataRequest().setUrgent()
      val dataItem = dataClient.putDataItem(putDataReq)
      // Suspends until the put task completes, so the success log below runs only after the item
      // was stored.
      dataItem.await()
      logger.atInfo(
        "KeyguardRepositoryImpl: Synchronized Keyguard state - isKeyguardLocked: ${keyguardData.isKeyguardLocked} timestamp ${keyguardData.updateTimestamp.seconds}"
      )
    } catch (exception: IllegalStateException) {
      logger.atError("KeyguardRepositoryImpl: IllegalStateException: ${exception.message}")
    }
  }

  /** Handles the timeout event when synchronizing Keyguard states. */
  override suspend fun synchronizeKeyguardEventTimeout(
    keyguardData: CrossDeviceAccessServiceKeyguardEvent
  ) = logger.atWarning("KeyguardRepositoryImpl: synchronizing keyguard update has timed out.")

  companion object {
    private const val KEYGUARD_TIMESTAMP_KEY = "keyguard_timestamp_key"
    private const val KEYGUARD_LOCKED_KEY = "is_keyguard_locked_key"
    private const val KEYGUARD_DEVICE_SECURE_KEY = "is_device_secure_key"
    private const val URI_STRING = "/crossdeviceaccessservice/keyguard_event/"
  }
}
