/*
 * Reacts to the Bluetooth adapter being turned off by putting the given service in the foreground
 * with a notification and then asking for biometric authentication. The trigger type chooses
 * between two paths: the airplane-mode path and every other trigger. The two paths differ only in
 * the notification they show and the prompt description they use. Both reuse the shared prompt
 * title and cancel strings and hand the prompt to the same biometric auth use case.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.HandleBiometricAuthUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleBluetoothAdapterStateUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams
import java.util.Objects

/**
 * Implementation of [HandleBluetoothAdapterStateUseCase].
 *
 * This use case is triggered when the Bluetooth adapter state changes, such as when Bluetooth is
 * turned off. It can be triggered either directly by the user turning off Bluetooth, or
 * indirectly as a result of enabling airplane mode.
 */
class HandleBluetoothAdapterStateUseCaseImpl(
  private val service: Service,
  private val context: Context,
  private val logger: Logger,
  private val clock: Clock,
  private val notificationHelper: NotificationHelper,
  private val deviceLockRepository: DeviceLockRepository,
  private val handleBiometricAuthUseCase: HandleBiometricAuthUseCase,
  private val reportEventOccurredUseCase: ReportEventOccurredUseCase,
) : HandleBluetoothAdapterStateUseCase {
  override suspend fun invoke(timeMillis: Long, type: TriggerType) {
    logger.atInfo("HandleBluetoothAdapterStateUseCaseImpl invoked")

    // Only TRIGGER_APM_ON takes the airplane-mode path. Every other TriggerType value, including
    // ones that are not Bluetooth-specific, falls into the Bluetooth-off branch below.
    if (type == TriggerType.TRIGGER_APM_ON) {
      // Bluetooth was disabled as a side effect after turning on airplane mode.
      logger.atInfo("Bluetooth disabled after airplane mode")
      // In both branches the foreground notification is posted before the prompt is requested. The
      // notification is therefore already showing while handleBiometricAuthUseCase suspends.
      startForegroundService(
        notificationHelper.createAirplaneModeOnNotification()
      )

      // requireNonNull throws NullPointerException if the title or cancel string comes back null,
      // so the call fails here before any prompt is requested. The description gets no such check.
      val promptParams = BiometricPromptParams(
          Objects.requireNonNull(context.getString(R.string.lock_on_disconnect_prompt_title)),
          Objects.requireNonNull(context.getString(R.string.cancel)),
          description = context.getString(
            R.string.lock_on_disconnect_airplane_mode_on_description
          ),
      )
      handleBiometricAuthUseCase.invoke(promptParams)
    } else {
      // Bluetooth not disabled as a side effect after turning on airplane mode.
      logger.atInfo("Bluetooth not disabled due to airplane mode")
      startForegroundService(
        notificationHelper.createBluetoothDisabledNotification()
      )
      val promptParams = BiometricPromptParams(
        Objects.requireNonNull(context.getString(R.string.lock_on_disconnect_prompt_title)),
        Objects.requireNonNull(context.getString(R.string.cancel)),
        description = context.getString(
          R.string.lock_on_disconnect_bluetooth_off_description
        ),
      )
      handleBiometricAuthUseCase.invoke(promptParams)
    }
  }

  /**
   * The notification id is always 1. A later call, for example an airplane-mode event followed by
   * a Bluetooth-off event, replaces the same foreground notification instead of adding a second
   * one. The system-exempted type has to be among the types declared for this service, or newer
   * Android versions reject the start.
   */
  private fun startForegroundService(notification: Notification) {
    ServiceCompat.startForeground(
      service,
      1,
      notification,
      ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED,
    )
  }
}
