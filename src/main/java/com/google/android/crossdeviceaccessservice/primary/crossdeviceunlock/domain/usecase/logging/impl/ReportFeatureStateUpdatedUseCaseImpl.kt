/*
 * Logs whether the device is enrolled in cross-device unlock as a vendor atom, but only after a
 * capability check finds some node that supports cdu. A false check returns SUCCESS without
 * reporting anything. A null check means the check could not complete, so it returns RETRY and the
 * caller can try again. When cdu is supported, the enrollment repository decides the state.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentState

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker

/** Implementation of [ReportFeatureStateUpdatedUseCase]. */
class ReportFeatureStateUpdatedUseCaseImpl(
  private val logger: Logger,
  private val atomReporter: AtomReporter,
  private val enrollmentRepository: EnrollmentRepository,
  private val capabilityChecker: CapabilityChecker,
) : ReportFeatureStateUpdatedUseCase {
  override suspend operator fun invoke(): ReportFeatureStateUpdatedUseCase.Result {
    when (capabilityChecker.anyNodeSupported("cdu")) {
      false -> {
        logger.atInfo(
          "$TAG: Capability cdu is not supported by any node."
        )
        return ReportFeatureStateUpdatedUseCase.Result.SUCCESS
      }
      null -> {
        logger.atInfo(
          "$TAG: Failed to check if capability cdu is supported."
        )
        return ReportFeatureStateUpdatedUseCase.Result.RETRY
      }
      true -> {}
    }
    // Only whether an enrolled associated node id exists matters, not its value: any non-null id
    // counts as enrolled.
    val state =
      if (enrollmentRepository.getEnrolledAssociatedNodeId() != null) {
        CdasEnrollmentState.ENROLLMENT_STATE_ENROLLED
      } else {
        CdasEnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
      }
    logger.atInfo("$TAG: Logging state: ${state.name}")
    // The atom holds the state's enum number, so the logged value follows CdasEnrollmentState
    // numbering.
    atomReporter.report(
      VendorAtomsLog.createVendorAtom(
        100436, /* atom_id */
        "",
        state.number,
      )
    )
    // SUCCESS is returned both here and in the unsupported case, which tells the caller there is
    // nothing to retry.
    return ReportFeatureStateUpdatedUseCase.Result.SUCCESS
  }

  companion object {
    private const val TAG = "ReportFeatureStateUpdatedUseCaseImpl"
  }
}
