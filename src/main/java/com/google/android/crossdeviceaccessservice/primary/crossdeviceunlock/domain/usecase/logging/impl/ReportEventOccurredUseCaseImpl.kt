/*
 * Turns cross-device unlock events into vendor atoms and hands them to the atom reporter. report
 * picks a builder for each event subtype. APM-disable events go through one builder with a success
 * or failure result. Ranging-method events go through another with the method and a hardware flag.
 * Both re-enrollment attestation events are only written to the logger and produce no atom.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl

import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockResult

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportEventOccurredUseCase

import java.time.InstantSource

/** Implementation of [ReportEventOccurredUseCase]. */
class ReportEventOccurredUseCaseImpl(
  private val atomReporter: AtomReporter,
  private val logger: Logger,
  private val instantSource: InstantSource,
) : ReportEventOccurredUseCase {
  override suspend fun report(timestamp: Long, event: CrossDeviceUnlockEvent) {
    // Every branch either yields a VendorAtom or returns early, so the log and report steps below
    // run only for APM and ranging-method events. The caller's timestamp passes unchanged into
    // each atom.
    val vendorAtom =
      when (event) {
        is CrossDeviceUnlockEvent.DisableLocalApmSuccess ->
          createDisableLocalApmVendorAtom(CrossDeviceUnlockResult.RESULT_SUCCESS, timestamp)
        is CrossDeviceUnlockEvent.DisableLocalApmFailure ->
          createDisableLocalApmVendorAtom(CrossDeviceUnlockResult.FAILURE, timestamp)
        is CrossDeviceUnlockEvent.EnableLocalRangingMethodSuccess ->
          createEnableLocalRangingMethodVendorAtom(event.rangingMethod, true, timestamp)
        is CrossDeviceUnlockEvent.EnableLocalRangingMethodFailure ->
          createEnableLocalRangingMethodVendorAtom(event.rangingMethod, false, timestamp)
        // No vendor atom of the app carries the re-enrollment attestation events: they are logged.
        is CrossDeviceUnlockEvent.ReenrollmentAttestationGenerationSuccess,
        is CrossDeviceUnlockEvent.ReenrollmentAttestationGenerationFailure -> {
          logger.atInfo("ReportEventOccurredUseCaseImpl: $event after $timestamp ms")
          return
        }
      }
    // The atom is logged before it is reported, so it still shows in the log if the report call
    // throws.
    logger.atInfo("ReportEventOccurredUseCaseImpl: reporting vendor atom: $vendorAtom")
    atomReporter.report(vendorAtom)
  }

  /**
   * The result enters the atom as its enum number: RESULT_SUCCESS for the success event and
   * FAILURE for the failure event.
   */
  private fun createDisableLocalApmVendorAtom(
    result: CrossDeviceUnlockResult,
    timestamp: Long,
  ): VendorAtom {
    return VendorAtomsLog.createVendorAtom(
      100387, /* atom_id */
      "",
      result.number,
      timestamp,
    )
  }

  /**
   * isHardwareSupported is true for the success event and false for the failure event. The method
   * is written as its ordinal, so reordering RangingMethod's constants changes the logged values.
   */
  private fun createEnableLocalRangingMethodVendorAtom(
    rangingMethod: CrossDeviceUnlockEvent.RangingMethod,
    isHardwareSupported: Boolean,
    timestamp: Long,
  ): VendorAtom {
    return VendorAtomsLog.createVendorAtom(
      100389, /* atom_id */
      "",
      rangingMethod.ordinal,
      isHardwareSupported,
      timestamp,
    )
  }
}
