package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration.Specific
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CheckPauseDurationExpiredUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.TriggerExpirationAlarmUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpirationAlarmReceiver : Hilt_ExpirationAlarmReceiver() {

  @Inject lateinit var ioScope: CoroutineScope
  @Inject lateinit var logger: Logger
  @Inject lateinit var clearDurationUseCase: ClearDurationUseCase
  @Inject lateinit var getDurationUseCase: GetDurationUseCase
  @Inject lateinit var triggerExpirationAlarmUseCase: TriggerExpirationAlarmUseCase
  @Inject lateinit var checkPauseDurationExpiredUseCase: CheckPauseDurationExpiredUseCase
  @Inject lateinit var cancelPauseLoDNotificationUseCase: CancelPauseLoDNotificationUseCase

  override fun onReceive(context: Context, intent: Intent?) {
    // The generated Hilt base class injects the fields in its onReceive, so this call must come
    // before any injected field is used.
    super.onReceive(context, intent)
    // A null intent or any other action does nothing.
    when (intent?.action) {
      PAUSE_LOD_EXPIRATION_ALARM -> handlePauseLoDExpirationAlarm()
      Intent.ACTION_BOOT_COMPLETED -> reinstallPauseLoDExpirationAlarm()
    }
  }

  private fun handlePauseLoDExpirationAlarm() {
    val pendingResult: PendingResult = goAsync()
    ioScope.launch {
      logger.atDebug("Pause LoD expiration alarm received!")
      clearDurationAndNotification()
    }.invokeOnCompletion { pendingResult.finish() }
  }

  private suspend fun clearDurationAndNotification() {
    cancelPauseLoDNotificationUseCase()
    clearDurationUseCase()
  }

  // Reinstalls the pause LoD expiration alarm due to reboot. If the flow is
  // triggered due to an alarm
  // firing at expiration time, but when boot is completed, it is already past
  // the expiration time then simply cancel the pause operation and avoid the
  // activation of the
  // scheduled alarm.
  private fun reinstallPauseLoDExpirationAlarm() {
    // goAsync keeps the broadcast alive after onReceive returns, until finish() runs once the
    // coroutine has ended, however it ends.
    val pendingResult: PendingResult = goAsync()
    ioScope.launch {
      // Reads the stored duration once; only a Specific duration has an end time.
      when (val duration = getDurationUseCase().first()) {
        is Specific -> {
          val didExpire = checkPauseDurationExpiredUseCase()
          if (didExpire.not()) {
            logger.atDebug(
              "Reinstalling pause LoD expiration alarm dues to reboot: ${duration.untilMillis}"
            )
            // Alarms do not survive a reboot, so an unexpired pause needs its alarm scheduled
            // again.
            triggerExpirationAlarmUseCase(duration)
          } else {
            // The pause ran out while the device was off, so it is cleared now instead of
            // scheduling an alarm in the past.
            clearDurationAndNotification()
          }
        }
        else -> {
          // Nothing requires to be re-instated.
        }
      }
    }.invokeOnCompletion { pendingResult.finish() }
  }

  companion object {
    private const val PAUSE_LOD_EXPIRATION_ALARM =
      "com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.PAUSE_LOD_EXPIRATION_ALARM"
  }
}
