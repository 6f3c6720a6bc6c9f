/*
 * Handles keyguard state change broadcasts that carry a serialized
 * CrossDeviceAccessServiceKeyguardEvent. onReceive checks the action and reads the byte extra. It
 * then calls goAsync so the work can go on in the injected ioScope after onReceive returns. The
 * coroutine parses the bytes and passes the event first to keyguardRepository, then to
 * keyguardSetPasswordRepository, each under its own timeout. The finally block ends the pending
 * broadcast on every path.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.KeyguardSetPasswordRepository
import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.repository.SynchronizeKeyguardEventUser
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardEvent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.protobuf.InvalidProtocolBufferException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Receives keyguard state changed events and synchronizes them. */
@AndroidEntryPoint(BroadcastReceiver::class)
class KeyguardEventReceiver : Hilt_KeyguardEventReceiver() {

  @Inject lateinit var ioScope: CoroutineScope

  @Inject lateinit var keyguardRepository: SynchronizeKeyguardEventUser
  @Inject lateinit var keyguardSetPasswordRepository: KeyguardSetPasswordRepository
  @Inject lateinit var logger: Logger

  override fun onReceive(context: Context, intent: Intent) {
    // Hilt injects the lateinit fields here, so this must run before any of them is read.
    super.onReceive(context, intent)
    if (intent.action == ACTION_KEYGUARD_STATE_CHANGED_EVENT) {
      val keyguardDataByteArray = intent.getByteArrayExtra(KEYGUARD_EVENT_DATA_EXTRA)
      // A missing extra returns before goAsync is called, so there is no pending result to finish.
      if (keyguardDataByteArray == null) {
        logger.atWarning("KeyguardEventReceiver: Received null byte array in intent extra")
        return
      }

      // From here on, pendingResult must be finished once; the finally block below does that
      // whether the work succeeds, throws or times out.
      val pendingResult = goAsync()
      ioScope.launch {
        try {
          val event = CrossDeviceAccessServiceKeyguardEvent.parseFrom(keyguardDataByteArray)
          // On timeout, the repository is told so that it can handle the missed event.
          withTimeoutOrNull(KEYGUARD_EVENT_TIMEOUT_MS) {
            keyguardRepository.synchronizeKeyguardEvent(event)
          }
            ?: run {
              // Reached when withTimeoutOrNull yields null, which also happens if the call itself
              // returns null.
              logger.atWarning("KeyguardEventReceiver: synchronizeKeyguardEvent timed out.")
              keyguardRepository.synchronizeKeyguardEventTimeout(event)
            }
          // Runs only after the first step finishes or times out, so the two waits add up: about
          // 16 s at worst (2 × 8000 ms).
          withTimeoutOrNull(KEYGUARD_EVENT_TIMEOUT_MS) {
            keyguardSetPasswordRepository.synchronizeKeyguardSetPasswordEvent(event)
          }
            ?: run {
              logger.atWarning(
                "KeyguardEventReceiver: synchronizeKeyguardSetPasswordEvent timed out."
              )
            }
        } catch (e: InvalidProtocolBufferException) {
          // This catch must stay before the general Exception catch, since
          // InvalidProtocolBufferException is itself an Exception.
          logger.atError("KeyguardEventReceiver: Invalid Protocol Error parsing KeyguardEvent: ${e.message}")
        } catch (e: Exception) {
          logger.atError("KeyguardEventReceiver: Error synchronizing keyguard event: ${e.message}", e)
        } finally {
          try {
            pendingResult.finish()
          } catch (e: IllegalStateException) {
            logger.atError("KeyguardEventReceiver: pendingResult.finish() called after receiver life cycle ended: ${e.message}")
          }
        }
      }
    }
  }

  companion object {
    private const val ACTION_KEYGUARD_STATE_CHANGED_EVENT =
      "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_KEYGUARD_STATE_CHANGED_EVENT"
    private const val KEYGUARD_EVENT_DATA_EXTRA = "crossdeviceaccessservice.keyguard_event_data"
    private const val KEYGUARD_EVENT_TIMEOUT_MS = 8000L
  }
}
