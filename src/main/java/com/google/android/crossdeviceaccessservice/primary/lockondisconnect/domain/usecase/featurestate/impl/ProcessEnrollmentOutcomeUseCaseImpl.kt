/*
 * Handles an enroll or unenroll outcome. It reads the current instant once, logs it, and calls
 * ReportFeatureStateChangeUseCase with the outcome and that instant. It then maps the outcome to
 * an enrolled or not-enrolled state and reports it as a vendor atom, and only after an unenroll
 * writes the instant to EnrollmentDataStore as the last unenroll time.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentState
import com.android.lockondisconnect.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.ProcessEnrollmentOutcomeUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.ReportFeatureStateChangeUseCase
import java.time.InstantSource

/**
 * Implementation of [ProcessEnrollmentOutcomeUseCase]: reports the feature state change and the new
 * enrollment state, and after an unenroll stores when it happened.
 */
class ProcessEnrollmentOutcomeUseCaseImpl(
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val atomReporter: AtomReporter,
  private val enrollmentDataStore: EnrollmentDataStore,
  private val reportFeatureStateChangeUseCase: ReportFeatureStateChangeUseCase,
) : ProcessEnrollmentOutcomeUseCase {
  override suspend operator fun invoke(wasEnrollRequest: Boolean) {
    // A single reading, so the log line, the feature-state report and the stored unenroll time all
    // carry the same instant.
    val now = instantSource.instant()
    logger.atInfo("ProcessEnrollmentOutcomeUseCaseImpl: wasEnrollRequest=$wasEnrollRequest at $now")
    // For an enroll, the gap is measured against the last unenroll time already stored, which an
    // enroll never overwrites.
    reportFeatureStateChangeUseCase(wasEnrollRequest, now)
    val enrollmentState =
      if (wasEnrollRequest) {
        CdasEnrollmentState.ENROLLMENT_STATE_ENROLLED
      } else {
        CdasEnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
      }
    // The state goes into the atom as its proto enum number, not as the enum object.
    atomReporter.report(
      VendorAtomsLog.createVendorAtom(ATOM_ENROLLMENT_STATE, "", enrollmentState.getNumber())
    )
    // Only unenrolls are stored. For example, an unenroll stored at 10:00:00 followed by a
    // re-enroll at 10:05:00 gives the next feature-state report a gap of 300000 ms.
    if (!wasEnrollRequest) {
      enrollmentDataStore.updateLastUnenrollTimestamp(now)
    }
  }

  internal companion object {
    /** The atom the periodic feature-state report uses for the enrollment state. */
    const val ATOM_ENROLLMENT_STATE = 100427
  }
}
