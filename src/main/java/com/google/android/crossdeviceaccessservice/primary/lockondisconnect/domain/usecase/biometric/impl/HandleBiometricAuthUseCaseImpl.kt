/*
 * Runs one biometric check that can stop the device from being locked. It opens
 * BiometricPromptActivity, listens on the shared result channel, and races that against a
 * 30-second timer. A success or a system cancel ends the flow without locking. Any other error, or
 * the timer firing while the device is unlocked, reports a Locked event and locks the device. An
 * atomic flag lets only one check run at a time, and onFinish clears it, stops the listener and
 * takes the service out of the foreground.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.impl

import android.app.Service
import android.content.Intent
import android.hardware.google.pixel.vendor.PixelAtoms
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.ext.service.stopSelfForeground
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEvent
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.HandleBiometricAuthUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.LockOnDisconnectHistory
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Implementation of [HandleBiometricAuthUseCase]. */
class HandleBiometricAuthUseCaseImpl(
  private val service: Service,
  private val scope: CoroutineScope,
  private val logger: Logger,
  private val deviceLockRepository: DeviceLockRepository,
  private val biometricAuthResultChannel: BiometricAuthResultChannel,
  private val reportEventOccurredUseCase: ReportEventOccurredUseCase,
  private val lockOnDisconnectHistory: LockOnDisconnectHistory,
) : HandleBiometricAuthUseCase {

  private var listenAuthResultsJob: Job? = null
  private var timeoutJob: Job? = null
  /**
   * Set on entry and cleared only in onFinish, so a call made while a prompt is up returns early
   * instead of opening a second activity.
   */
  private val biometricActivityShown = AtomicBoolean(false)

  override suspend operator fun invoke(params: BiometricPromptParams) {
    logger.atInfo("$TAG: invoked")
    // compareAndSet checks and claims the flag in one step, so two concurrent calls cannot both
    // get past this point.
    if (!biometricActivityShown.compareAndSet(false, true)) {
      logger.atInfo("$TAG: Biometric auth already in progress, do nothing")
      return
    }
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service context,
    // which has no task of its own.
    service.startActivity(
      Intent(service, BiometricPromptActivity::class.java)
        .putExtra("KEY_BIOMETRIC_PROMPT_PARAMS", params)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    )
    startListeningBiometricAuthResults()
    timeoutJob =
      scope.launch {
        // Success and error results cancel this job first, so the code below runs only if neither
        // arrived. Failure results leave the timer running, so repeated failed attempts still end
        // in a lock after 30 seconds.
        delay(BIOMETRIC_AUTH_TIMEOUT_DURATION)
        logger.atInfo("$TAG: timed out")
        // An already locked device gets no event and no second lock request; only the flow is
        // cleaned up.
        if (deviceLockRepository.isDeviceLocked()) {
          logger.atInfo("$TAG: device is already locked")
          onFinish()
          return@launch
        }
        reportEventOccurredUseCase(
          LockEvent.Locked(PixelAtoms.LockOnDisconnectEventOccurred.BiometricAuthResult.RESULT_TIMEOUT)
        )
        lockDeviceNow()
        onFinish()
      }
  }

  private fun startListeningBiometricAuthResults() {
    if (listenAuthResultsJob != null) {
      logger.atInfo("$TAG: already listening biometric auth results ")
    }
    listenAuthResultsJob =
      scope.launch {
        // Collection runs until onFinish cancels this job, which each success and error branch
        // triggers from inside the collect block itself.
        biometricAuthResultChannel.authResults.collect { biometricAuthResult ->
          when (biometricAuthResult) {
            is BiometricAuthResult.Success -> {
              logger.atInfo("$TAG: auth success ${biometricAuthResult.authenticationResult}, " +
                "cancel lock device")
              cancelTimeoutJob()
              reportEventOccurredUseCase(
                LockEvent.Canceled(LockEvent.CanceledReason.BIOMETRIC_AUTH_SUCCESS))
              onFinish()
              logger.atInfo("$TAG: stopped")
            }
            is BiometricAuthResult.Failure -> {
              logger.atInfo("$TAG: auth failure")
            }
            is BiometricAuthResult.Error -> {
              logger.atInfo("$TAG: auth error ${biometricAuthResult.errorCode}, " +
                "${biometricAuthResult.errString}, lock device now")
              // A system cancel clears the timer and the flow without reporting an event or
              // locking, unlike every other error code.
              if (biometricAuthResult.errorCode == BIOMETRIC_ERROR_CANCELED) {
                logger.atInfo("$TAG: auth canceled via cancellation channel, do nothing")
                cancelTimeoutJob()
                onFinish()
                return@collect
              }
              // Any other error locks the device.
              cancelTimeoutJob()
              reportEventOccurredUseCase(
                LockEvent.Locked(PixelAtoms.LockOnDisconnectEventOccurred.BiometricAuthResult.RESULT_ERROR)
              )
              lockDeviceNow()
              onFinish()
            }
          }
        }
      }
  }

  private fun cancelTimeoutJob() {
    timeoutJob?.cancel()
    timeoutJob = null
  }

  /**
   * Each ending path calls this. Resetting the flag lets the next invoke open a new prompt.
   */
  private fun onFinish() {
    service.stopSelfForeground(logger)
    listenAuthResultsJob?.cancel()
    listenAuthResultsJob = null
    biometricActivityShown.set(false)
  }

  private fun lockDeviceNow() {
    // Requests the lock with lockedByWatch set, then records the lock in the history.
    deviceLockRepository.lockDeviceNow(DeviceLockRepository.LockOptions(lockedByWatch = true))
    lockOnDisconnectHistory.logDeviceLocked()
  }

  companion object {
    private const val TAG = "HandleBiometricAuthUseCaseImpl"
    /** Biometric prompt error code for an authentication canceled by the system. */
    private const val BIOMETRIC_ERROR_CANCELED = 5
    /**
     * Measured from the prompt launch. When it elapses, an unlocked device is locked and
     * RESULT_TIMEOUT is reported.
     */
    val BIOMETRIC_AUTH_TIMEOUT_DURATION: Duration = 30.toDuration(DurationUnit.SECONDS)
  }
}
