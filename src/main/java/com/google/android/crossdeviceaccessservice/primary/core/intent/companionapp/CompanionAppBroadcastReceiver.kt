/*
 * Routes companion-app broadcasts by action: the four auto-enrollment trigger actions go to the
 * enrollment-window use case, and the notification-click action goes to the notification-click use
 * case. Each use case gets the whole intent. `onReceive` calls `goAsync()`, runs the work on the
 * injected coroutine scope and finishes the pending result when that work ends, so the broadcast
 * stays open while the suspending calls run.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.companionapp

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentWindowUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.HandleNotificationClickedUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompanionAppBroadcastReceiver : Hilt_CompanionAppBroadcastReceiver() {
  @Inject lateinit var ioScope: CoroutineScope
  @Inject lateinit var autoEnrollmentCduUseCase: AutoEnrollmentUseCase
  @Inject lateinit var autoEnrollmentWindowUseCase: AutoEnrollmentWindowUseCase
  @Inject lateinit var logger: Logger
  @Inject lateinit var handleNotificationClickedUseCase: HandleNotificationClickedUseCase

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    // Keep the broadcast alive until the suspending work below has completed.
    val pendingResult = goAsync()
    // `onReceive` returns as soon as this coroutine is launched, so `pendingResult` is what keeps
    // the broadcast alive until the `finally` block runs.
    ioScope.launch {
      try {
        // An action not listed here matches no branch, so nothing runs and the broadcast is only
        // finished.
        when (intent.action) {
          // All four trigger actions share one branch, so telling them apart is left to the window
          // use case through `intent.action`.
          AUTO_ENROLLMENT_TRIGGER_SETTINGS_LSKF_ACTION,
          AUTO_ENROLLMENT_TRIGGER_SETUP_COMPLETE_ACTION,
          AUTO_ENROLLMENT_TRIGGER_LSKF_ACTION,
          AUTO_ENROLLMENT_TRIGGER_TRANSFER_COMPLETE_ACTION -> {
            logger.atInfo("CompanionAppBroadcastReceiver: Auto-enrollment trigger broadcast received, action=${intent.action}")
            autoEnrollmentWindowUseCase.invoke(intent)
          }
          ACTION_NOTIFICATION_CLICKED -> {
            logger.atInfo("CompanionAppBroadcastReceiver: On notification clicked broadcast, action=${intent.action}")
            handleNotificationClickedUseCase.invoke(intent)
          }
        }
      } finally {
        // This sits in `finally` so the pending result is finished even if a use case throws;
        // otherwise the broadcast would stay pending.
        pendingResult.finish()
      }
    }
  }

  private companion object {
    /**
     * Matching uses exact string equality, so these values must equal the actions the sender
     * broadcasts.
     */
    const val AUTO_ENROLLMENT_TRIGGER_SETTINGS_LSKF_ACTION =
      "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED"
    const val AUTO_ENROLLMENT_TRIGGER_SETUP_COMPLETE_ACTION =
      "com.google.android.pixelwatch.WATCH_SETUP_COMPLETE"
    const val AUTO_ENROLLMENT_TRIGGER_LSKF_ACTION =
      "com.google.android.pixelwatch.WATCH_LSKF_STATE_UPDATED"
    const val AUTO_ENROLLMENT_TRIGGER_TRANSFER_COMPLETE_ACTION =
      "com.google.android.pixelwatch.WATCH_TRANSFER_COMPLETE"
    const val ACTION_NOTIFICATION_CLICKED =
      "com.google.android.crossdeviceaccessservice.primary.cdu.ACTION_NOTIFICATION_CLICKED"
  }
}
