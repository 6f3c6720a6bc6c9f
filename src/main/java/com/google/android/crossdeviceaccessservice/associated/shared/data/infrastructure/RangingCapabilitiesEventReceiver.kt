/*
 * Handles a broadcast carrying a serialized ranging capabilities update. It checks the action,
 * reads the byte extra, and calls goAsync to hold the broadcast open while the work runs in the
 * injected scope. In that coroutine the proto is parsed, stamped with the current airplane mode
 * flag, and passed to the synchronizer. If that call does not finish in time, the synchronizer's
 * timeout hook runs instead. Errors are logged, and the pending result is finished in a finally
 * block.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.android.crossdeviceaccessservice.associated.shared.data.rangingcapabilities.repository.SynchronizeRangingCapabilitiesUpdateUser
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceRangingCapabilitiesUpdate
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.protobuf.InvalidProtocolBufferException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * BroadcastReceiver for Ranging Capabilities Updates. It parses received updates, adds the
 * airplane mode state, and synchronizes them.
 */
@AndroidEntryPoint
class RangingCapabilitiesEventReceiver : Hilt_RangingCapabilitiesEventReceiver() {

  /**
   * Scope that runs the parse and sync after onReceive has returned.
   */
  @Inject lateinit var ioScope: CoroutineScope
  @Inject lateinit var logger: Logger
  @Inject lateinit var synchRangingCapabilities: SynchronizeRangingCapabilitiesUpdateUser

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    if (
      intent.action ==
        "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_RANGING_CAPABILITIES_EVENT"
    ) {
      val byteArray =
        intent.getByteArrayExtra("crossdeviceaccessservice.ranging_capabilities_event_data")
      if (byteArray == null) {
        logger.atWarning(
          "RangingCapabilitiesEventReceiver: Received null byte array in intent extra"
        )
        // Returning before goAsync lets the broadcast complete at once, leaving no pending result
        // to finish.
        return
      }
      // This is called only after the null check, so the early return above never leaves a result
      // unfinished.
      val pendingResult = goAsync()
      ioScope.launch {
        try {
          // The update is rebuilt through a builder to add the airplane flag, because parsed
          // protobuf messages are immutable.
          val rangingCapability =
            CrossDeviceAccessServiceRangingCapabilitiesUpdate.parseFrom(byteArray)
              .toBuilder()
              .setIsAirplaneModeOn(context.isAirplaneModeOn())
              .build()

          // If the synchronization does not complete within 8 seconds, report the timeout
          withTimeoutOrNull(8000L) {
            // A null result, whether from the timeout or from this call itself, selects the
            // fallback branch below.
            synchRangingCapabilities.synchronizeRangingCapabilitiesUpdate(rangingCapability)
          }
            ?: run {
              logger.atWarning(
                "RangingCapabilitiesEventReceiver: synchronizeRangingCapabilitiesUpdate timed out."
              )
              // The timeout hook receives the same airplane-stamped update that was being
              // synchronized.
              synchRangingCapabilities.synchronizeRangingCapabilitiesUpdateTimeout(rangingCapability)
            }
        } catch (e: InvalidProtocolBufferException) {
          logger.atError(
            "RangingCapabilitiesEventReceiver: Invalid Protocol Error parsing Ranging Capabilities: ${e.message}",
            e,
          )
        } catch (e: Exception) {
          logger.atError(
            "RangingCapabilitiesEventReceiver: Error synchronizing ranging capabilities: ${e.message}",
            e,
          )
        } finally {
          try {
            // Placed in finally so the broadcast is released after success, timeout or any caught
            // error.
            pendingResult.finish()
          } catch (e: IllegalStateException) {
            logger.atError(
              "RangingCapabilitiesEventReceiver: pendingResult.finish() called after receiver life cycle ended: ${e.message}",
              e,
            )
          }
        }
      }
    }
  }

  private fun Context.isAirplaneModeOn(): Boolean {
    // The default of 0 means a missing setting counts as off, and any nonzero value counts as on.
    return Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
  }

  companion object
}
