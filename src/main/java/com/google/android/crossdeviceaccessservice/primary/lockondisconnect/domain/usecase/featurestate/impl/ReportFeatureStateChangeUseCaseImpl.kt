/*
 * Turns a lock-on-disconnect on or off change into one vendor atom, which carries the new state
 * and a gap in milliseconds. For an enable, the gap runs from the last unenroll time stored in
 * EnrollmentDataStore to changedAt. A disable, or an enable with nothing stored, sends -1 instead.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.impl

import android.content.Context
import android.hardware.google.pixel.vendor.PixelAtoms.LockOnDisconnectFeatureStateChanged
import com.android.lockondisconnect.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.ReportFeatureStateChangeUseCase
import java.time.Duration
import java.time.Instant

/**
 * Implementation of [ReportFeatureStateChangeUseCase]: the new state and, for a re-enrollment, the
 * time since the last unenroll (-1 when there was none).
 */
class ReportFeatureStateChangeUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val atomReporter: AtomReporter,
  private val enrollmentDataStore: EnrollmentDataStore,
) : ReportFeatureStateChangeUseCase {
  override suspend operator fun invoke(enabled: Boolean, changedAt: Instant) {
    val state =
      if (enabled) LockOnDisconnectFeatureStateChanged.State.ENABLED
      else LockOnDisconnectFeatureStateChanged.State.DISABLED
    // A disable never reads the store, so its gap is -1 even when an unenroll time is stored.
    val lastUnenroll = if (enabled) enrollmentDataStore.getLastUnenrollTimestamp() else null
    // For example, a stored time of 12:00:00.000 and changedAt of 12:00:02.500 give 2500. A
    // changedAt earlier than the stored time gives a negative value rather than -1.
    val sinceLastUnenrollMillis = lastUnenroll?.let { Duration.between(it, changedAt).toMillis() } ?: -1L
    logger.atInfo(
      "ReportFeatureStateChangeUseCaseImpl: state=$state, sinceLastUnenrollMillis=$sinceLastUnenrollMillis"
    )
    // The state is sent as its proto enum number, and the gap follows it as the last field.
    atomReporter.report(
      VendorAtomsLog.createVendorAtom(ATOM_FEATURE_STATE_CHANGED, "", state.getNumber(), sinceLastUnenrollMillis)
    )
  }

  private companion object {
    /** The LockOnDisconnectFeatureStateChanged atom, after the event (100270) and unlock (100271). */
    const val ATOM_FEATURE_STATE_CHANGED = 100272
  }
}
