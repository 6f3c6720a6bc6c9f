/*
 * Reports the current lock-on-disconnect enrollment state as a vendor atom, but only when some
 * node is known to support the capability. The capability check picks one of three outcomes. If no
 * node supports it, the method returns success without reporting. If support is unknown, it asks
 * the caller to retry. If supported, it reads the repository's current enrollment status, maps it
 * to the enrollment-state enum and passes the built atom to the reporter.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentState
import com.android.lockondisconnect.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase.Result
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker

/** Implementation of [ReportFeatureStateUpdatedUseCase] for LoD. */
class ReportFeatureStateUpdatedUseCaseImpl(

  private val atomReporter: AtomReporter,

  private val capabilityChecker: CapabilityChecker,

  private val enrollmentRepository: EnrollmentRepository,

  private val logger: Logger,
) : ReportFeatureStateUpdatedUseCase {
  override suspend operator fun invoke(): Result {
    val supported = capabilityChecker.anyNodeSupported(LOCK_ON_DISCONNECT_CAPABILITY)

    // Null is kept apart from false because it means support could not be determined, so the
    // caller gets RETRY instead of a silent success.
    when (supported) {
      false -> {
        logger.atInfo(
          "ReportFeatureStateUpdatedUseCaseImpl: Skipping state reporting because no nodes" +
            " support the capability.")
        return Result.SUCCESS
      }
      null -> {
        logger.atWarning(
          "ReportFeatureStateUpdatedUseCaseImpl: Could not determine capability, retrying later.")
        return Result.RETRY
      }
      true -> {}
    }
    // Reads the flow's current value once rather than collecting it, so the report reflects the
    // status at call time.
    val status = enrollmentRepository.enrollmentStatusFlow.value
    val enrollmentState = when (status) {
      is EnrollmentStatus.Enrolled -> CdasEnrollmentState.ENROLLMENT_STATE_ENROLLED
      is EnrollmentStatus.NotEnrolled -> CdasEnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
    }

    logger.atInfo("ReportFeatureStateUpdatedUseCaseImpl: Logging state: ${enrollmentState.name}")

    // Uses the atom id defined on ProcessEnrollmentOutcomeUseCaseImpl, so both report under the
    // same atom, with the state sent as its enum number.
    VendorAtomsLog.createVendorAtom(
      ProcessEnrollmentOutcomeUseCaseImpl.ATOM_ENROLLMENT_STATE,
      "",
      enrollmentState.getNumber(),
    )
      .let(atomReporter::report)

    return Result.SUCCESS
  }

  private companion object {
    private const val LOCK_ON_DISCONNECT_CAPABILITY = "lock_on_disconnect"
  }
}
