/*
 * Turns each cross device unlock logging event into one vendor atom and hands it to the atom
 * reporter. invoke logs the event, then picks a branch by event type; each branch builds its atom
 * through a private helper and reports it. Every helper calls VendorAtomsLog.createVendorAtom with
 * an atom id from the companion object, an empty string, and then the event's values as numbers.
 * Trust state and reason are first mapped from domain enums to the atom's proto enums, falling
 * back to unknown values.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.impl

import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockWatchTrustStateChanged
import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockWatchUnlockReported

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.CduUnlockEvent
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustAgentBoundDuration
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustState
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustStateChangeReason
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustStateChanged
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.UnspecifiedUnlockEvent
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.ReportEventTriggeredUseCase
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import java.time.InstantSource

class ReportEventTriggeredUseCaseImpl(
    private val logger: Logger,
    private val instantSource: InstantSource,
    private val atomReporter: AtomReporter,
) : ReportEventTriggeredUseCase {

  /**
   * Each matched branch makes exactly one report call, so one event yields one atom; an event
   * matching none of the branches is only logged.
   */
  override suspend operator fun invoke(event: CrossDeviceUnlockEvent) {
    logger.atInfo("ReportEventTriggeredUseCaseImpl: Reporting event: $event from $this")

    when (event) {
      is CduUnlockEvent -> {
        atomReporter.report(
            createUnlockVendorAtom(
                event.timeSinceOnWristSeconds,
                CrossDeviceUnlockWatchUnlockReported.Reason.REASON_CDU,
            )
        )
      }
      is UnspecifiedUnlockEvent -> {
        // Unspecified events carry no on-wrist time, so a fixed -1 is sent in that field together
        // with REASON_UNSPECIFIED.
        atomReporter.report(
            createUnlockVendorAtom(
                -1L,
                CrossDeviceUnlockWatchUnlockReported.Reason.REASON_UNSPECIFIED,
            )
        )
      }
      is TrustAgentBoundDuration -> {
        atomReporter.report(createTrustAgentBoundDurationVendorAtom(event))
      }
      is TrustStateChanged -> {
        atomReporter.report(createWatchTrustStateChangedVendorAtom(event))
      }
    }
  }

  /**
   * Values after the atom id and empty string are positional: the reason's proto number comes
   * first, then the seconds value. Swapping the arguments would put each value into the other atom
   * field.
   */
  private fun createUnlockVendorAtom(
      timeSinceOnWristSeconds: Long,
      reason: CrossDeviceUnlockWatchUnlockReported.Reason,
  ): VendorAtom {
    return VendorAtomsLog.createVendorAtom(
        CROSS_DEVICE_UNLOCK_WATCH_UNLOCK_REPORTED,
        "",
        reason.number,
        timeSinceOnWristSeconds,
    )
  }

  /**
   * This atom carries a single value, the event's bound duration in seconds, passed through
   * unchanged.
   */
  private fun createTrustAgentBoundDurationVendorAtom(event: TrustAgentBoundDuration): VendorAtom {
    return VendorAtomsLog.createVendorAtom(
        TRUST_AGENT_BOUND_DURATION,
        "",
        event.boundDurationSeconds,
    )
  }

  /**
   * Any trust state or reason not listed in the mappings below falls back to STATE_UNKNOWN or
   * REASON_UNKNOWN. A new domain value is therefore logged as unknown until a mapping is added
   * here. The positional values are the state number, then the reason number, then
   * grantTrustStatus as the event holds it.
   */
  private fun createWatchTrustStateChangedVendorAtom(event: TrustStateChanged): VendorAtom {
    val state =
        when (event.state) {
          TrustState.TRUSTED -> CrossDeviceUnlockWatchTrustStateChanged.State.STATE_TRUSTED
          TrustState.UNTRUSTED -> CrossDeviceUnlockWatchTrustStateChanged.State.STATE_UNTRUSTED
          else -> CrossDeviceUnlockWatchTrustStateChanged.State.STATE_UNKNOWN
        }

    val reason =
        when (event.reason) {
          TrustStateChangeReason.BOOTSTRAP_SUCCESS ->
              CrossDeviceUnlockWatchTrustStateChanged.Reason.REASON_BOOTSTRAP_SUCCESS
          TrustStateChangeReason.BOOTSTRAP_FAILURE ->
              CrossDeviceUnlockWatchTrustStateChanged.Reason.REASON_BOOTSTRAP_FAILURE
          TrustStateChangeReason.REVOKED_DEADLINE_EXCEEDED ->
              CrossDeviceUnlockWatchTrustStateChanged.Reason.REASON_REVOKED_DEADLINE_EXCEEDED
          TrustStateChangeReason.REVOKED_ON_LOCK ->
              CrossDeviceUnlockWatchTrustStateChanged.Reason.REASON_REVOKED_ON_LOCK
          TrustStateChangeReason.REVOKED_ON_CLEANUP ->
              CrossDeviceUnlockWatchTrustStateChanged.Reason.REASON_REVOKED_ON_CLEANUP
          else -> CrossDeviceUnlockWatchTrustStateChanged.Reason.REASON_UNKNOWN
        }

    return VendorAtomsLog.createVendorAtom(
        CROSS_DEVICE_UNLOCK_WATCH_TRUST_STATE_CHANGED,
        "",
        state.number,
        reason.number,
        event.grantTrustStatus,
    )
  }

  /**
   * Each helper passes one of these ids as the first argument, and that id decides which atom the
   * positional values are read into.
   */
  companion object {
    // Vendor atom ids
    private const val CROSS_DEVICE_UNLOCK_WATCH_UNLOCK_REPORTED = 100388
    private const val TRUST_AGENT_BOUND_DURATION = 100411
    private const val CROSS_DEVICE_UNLOCK_WATCH_TRUST_STATE_CHANGED = 100435
  }
}
