/*
 * Records when lock on disconnect fires and later turns a cancel or lock outcome into a vendor
 * stats atom. A Triggered event stores its trigger type and the current instant in
 * LockEventDataStore. Any other event reads both back, measures the time since the trigger with
 * the same InstantSource, and hands the atom built from them to AtomReporter. Triggered must
 * therefore arrive before Canceled or Locked, or the stored values are null and nothing is
 * reported. Canceled and Locked map to atoms with lockedDevice false and true, and other event
 * kinds are logged and dropped.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl

import android.content.Context
import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.PixelAtoms
import android.provider.Settings
import com.android.lockondisconnect.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEvent
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType
import java.time.Duration
import java.time.InstantSource

/**
 * The clock and settings are read through injected dependencies, so a fixed InstantSource yields a
 * fixed elapsed duration.
 */
class ReportEventOccurredUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val atomReporter: AtomReporter,
  private val lockEventDataStore: LockEventDataStore,
) : ReportEventOccurredUseCase {

  companion object {
    /**
     * Threshold for elapsed time since the trigger: at or above 10 s the real elapsed duration is
     * reported as the time to a biometric result, and below it a constant from
     * ReportEventOccurredUseCase is used.
     */
    private val GRACE_PERIOD_BEFORE_LOCKING_DEVICE_TEN_SECONDS = Duration.ofSeconds(10)
  }

  /**
   * Splits on event kind: Triggered only writes state, and every other kind only reads it and
   * reports.
   */
  override suspend operator fun invoke(event: LockEvent) {
    if (event is LockEvent.Triggered) {
      logger.atInfo(
        "ReportEventOccurredUseCaseImpl: Lock on disconnect triggered, updating lock event"
      )
      updateLockEvent(event)
    } else {
      logger.atInfo("ReportEventOccurredUseCaseImpl: Start reporting lock on disconnect event: $event")
      reportEvent(event)
    }
  }

  /** Update data store when lock on disconnect is triggered. */
  private suspend fun updateLockEvent(lockEvent: LockEvent.Triggered) {
    logger.atInfo(
      "ReportEventOccurredUseCaseImpl: updateLockEvent, triggerType: ${lockEvent.triggerType}"
    )
    // Type and timestamp are written in two separate calls, and reportEvent gives up if either is
    // missing.
    lockEventDataStore.updateTriggerType(lockEvent.triggerType)
    // The instant comes from the injected InstantSource, the same clock that reportEvent later
    // subtracts from.
    lockEventDataStore.updateTriggerTimestamp(instantSource.instant())
  }

  private suspend fun reportEvent(event: LockEvent) {
    // A missing timestamp means no trigger was stored, so there is no start point and the event is
    // dropped; the return inside run leaves reportEvent itself.
    val triggerTimestamp =
      lockEventDataStore.getTriggerTimestamp()
        ?: run {
          logger.atWarning(
            "ReportEventOccurredUseCaseImpl: Trigger timestamp not set, not reporting device locked event"
          )
          return
        }

    // Example: a trigger stored at T and Locked arriving at T+15 s gives PT15S, later sent as
    // 15000 ms. A clock that went backwards gives a negative duration.
    val elapsedDuration = Duration.between(triggerTimestamp, instantSource.instant())
    logger.atInfo("ReportEventOccurredUseCaseImpl: elapsedDuration: $elapsedDuration")

    val triggerType =
      lockEventDataStore.getTriggerType()
        ?: run {
          logger.atWarning(
            "ReportEventOccurredUseCaseImpl: Trigger type not set, not reporting device locked event"
          )
          return
        }
    logger.atInfo("ReportEventOccurredUseCaseImpl: triggerType: $triggerType")

    // Null only for event kinds other than Canceled and Locked.
    val vendorAtom = createVendorAtom(event, triggerType, elapsedDuration)
    if (vendorAtom == null) {
      logger.atWarning("ReportEventOccurredUseCaseImpl: vendorAtom is null, not reporting event")
      return
    }
    atomReporter.report(vendorAtom)
  }

  private fun createVendorAtom(
    event: LockEvent,
    triggerType: TriggerType,
    elapsedDuration: Duration,
  ): VendorAtom? {
    if (event is LockEvent.Canceled) {
      logger.atInfo("ReportEventOccurredUseCaseImpl: Device lock canceled, reporting event")
      // This comparison only decides whether an extra log line is written; the canceled atom is
      // built for any elapsed duration.
      if (elapsedDuration < getGracePeriodBeforeLockingDevice()) {
        logger.atInfo(
          "ReportEventOccurredUseCaseImpl: elapsedDuration $elapsedDuration < ${getGracePeriodBeforeLockingDevice()}, reporting canceld event"
        )
      }
      return createCanceledEventAtom(event, triggerType, elapsedDuration)
    } else if (event is LockEvent.Locked) {
      logger.atInfo(
        "ReportEventOccurredUseCaseImpl: Device locked by lock on disconnect, reporting event"
      )
      return createDeviceLockedEventAtom(event, triggerType, elapsedDuration)
    }
    logger.atWarning("ReportEventOccurredUseCaseImpl: Unknown event $event, not reporting event")
    return null
  }

  private fun createCanceledEventAtom(
    event: LockEvent.Canceled,
    triggerType: TriggerType,
    elapsedDuration: Duration,
  ): VendorAtom {
    val durationUntilBiometricAuthResult = getDurationUntilBiometricAuthResult(elapsedDuration)
    val biometricAuthResult =
      when (event.reason) {
        // Only a biometric success maps to a specific result. Reconnection and other reasons send
        // RESULT_UNSPECIFIED, and reconnection is flagged separately in disabledByReconnection.
        LockEvent.CanceledReason.BIOMETRIC_AUTH_SUCCESS ->
          PixelAtoms.LockOnDisconnectEventOccurred.BiometricAuthResult.RESULT_SUCCESS

        else -> PixelAtoms.LockOnDisconnectEventOccurred.BiometricAuthResult.RESULT_UNSPECIFIED
      }
    val screenTimeoutMillis = getScreenTimeoutMillis()
    val durationFromTriggerToResultMillis = elapsedDuration.toMillis()
    logger.atInfo(
      "ReportEventOccurredUseCaseImpl: createCanceledEventAtom, triggerType: $triggerType" +
        ", biometricAuthResult: $biometricAuthResult" +
        ", durationUntilBiometricAuthResult: $durationUntilBiometricAuthResult" +
        ",screenTimeoutMillis: $screenTimeoutMillis" +
        ", elapsedDuration: $elapsedDuration" +
        ", durationFromTriggerToResultMillis: $durationFromTriggerToResultMillis"
    )
    // Arguments are positional, so their order must match the generated
    // VendorAtomsLog.createVendorAtom signature; the inline names only label each slot.
    return VendorAtomsLog.createVendorAtom(
      /* statsEvent= */ 100270,
      /* reserved= */ "",
      /* triggerType= */ LockEvent.toAtomTriggerType(triggerType).number,
      /* biometricAuthResult= */ biometricAuthResult.number,
      /* timeForBiometricAuthResult= */ getDurationUntilBiometricAuthResult(elapsedDuration)
        .toMillis(),
      /* screenTimeoutMillis= */ getScreenTimeoutMillis(),
      /* lockedDevice= */ false,
      /* disabledByReconnection= */ event.reason == LockEvent.CanceledReason.RECONNECTED,
      /* durationFromTriggerToResult= */ elapsedDuration.toMillis(),
    )
  }

  private fun createDeviceLockedEventAtom(
    event: LockEvent.Locked,
    triggerType: TriggerType,
    elapsedDuration: Duration,
  ): VendorAtom {
    val durationUntilBiometricAuthResult = getDurationUntilBiometricAuthResult(elapsedDuration)
    // Used only for the log line; the atom takes the numeric value below.
    val biometricAuthResult = event.result?.name
    val screenTimeoutMillis = getScreenTimeoutMillis()
    val durationFromTriggerToResultMillis = elapsedDuration.toMillis()
    logger.atInfo(
      "ReportEventOccurredUseCaseImpl: createDeviceLockedEventAtom,, triggerType: $triggerType" +
        ", biometricAuthResult: $biometricAuthResult" +
        ", durationUntilBiometricAuthResult: $durationUntilBiometricAuthResult" +
        ",screenTimeoutMillis: $screenTimeoutMillis" +
        ", elapsedDuration: $elapsedDuration" +
        ", durationFromTriggerToResultMillis: $durationFromTriggerToResultMillis"
    )
    return VendorAtomsLog.createVendorAtom(
      /* statsEvent= */ 100270,
      /* reserved= */ "",
      /* triggerType= */ LockEvent.toAtomTriggerType(triggerType).number,
      /* biometricAuthResult= */ event.result?.number
        ?: PixelAtoms.LockOnDisconnectEventOccurred.BiometricAuthResult.RESULT_UNSPECIFIED
          .number,
      /* timeForBiometricAuthResult= */ durationUntilBiometricAuthResult.toMillis(),
      /* screenTimeoutMillis= */ getScreenTimeoutMillis(),
      /* lockedDevice= */ true,
      /* disabledByReconnection= */ false,
      /* durationFromTriggerToResult= */ elapsedDuration.toMillis(),
    )
  }

  private fun getScreenTimeoutMillis(): Long {
    // Reads the system screen-off timeout; if the setting is absent or not a number, -1 is
    // returned and reported as is.
    val screenTimeoutMillis =
      Settings.System.getLong(
        context.contentResolver,
        Settings.System.SCREEN_OFF_TIMEOUT,
        /* def= */ -1L,
      )
    logger.atInfo("ReportEventOccurredUseCaseImpl: screenTimeoutMillis: $screenTimeoutMillis")
    return screenTimeoutMillis
  }

  /**
   * Both the threshold check and the duration choice read the grace period through this one
   * method.
   */
  private fun getGracePeriodBeforeLockingDevice(): Duration =
    GRACE_PERIOD_BEFORE_LOCKING_DEVICE_TEN_SECONDS

  /**
   * Example: 12 s elapsed is at least 10 s, so 12 s is returned; 4 s elapsed returns
   * BIOMETRIC_AUTH_NOT_ENABLED_ELAPSED_DURATION instead.
   */
  private fun getDurationUntilBiometricAuthResult(duration: Duration): Duration {
    return if (duration >= getGracePeriodBeforeLockingDevice()) duration
    else ReportEventOccurredUseCase.BIOMETRIC_AUTH_NOT_ENABLED_ELAPSED_DURATION
  }
}
