package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentState

import com.android.leftbehind.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker

/**
 * Reports the current enrollment state as one vendor atom, or decides to skip or retry.
 */
class ReportFeatureStateUpdatedUseCaseImpl(
    private val atomReporter: AtomReporter,
    private val enrollmentRepository: EnrollmentRepository,
    private val enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
    private val logger: Logger,
    private val capabilityChecker: CapabilityChecker,
) : ReportFeatureStateUpdatedUseCase {

    /**
     * SUCCESS covers both a reported atom and a deliberate skip. RETRY is returned when capability
     * or ever-enrolled status is unknown. No atom is sent on any RETRY path.
     */
    override suspend fun invoke(): ReportFeatureStateUpdatedUseCase.Result {
        // Tri-state result: true, false, or null when support can't be determined. Hence the
        // explicit == false and == null checks below.
        val anyNodeSupported = capabilityChecker.anyNodeSupported("left_behind_reminder")
        // If no nodes support the feature, skip logging.
        if (anyNodeSupported == false) {
            logger.atInfo("ReportFeatureStateUpdatedUseCaseImpl: Skipping state reporting because no nodes support the capability.")
            return ReportFeatureStateUpdatedUseCase.Result.SUCCESS
        }
        // If support can't be determined, try again later.
        if (anyNodeSupported == null) {
            logger.atWarning("ReportFeatureStateUpdatedUseCaseImpl: Could not determine capability, retrying later.")
            return ReportFeatureStateUpdatedUseCase.Result.RETRY
        }

        // Determine current state based on current enrollment status.
        val state = when (enrollmentRepository.enrollmentStatusFlow.value) {
            // If enrolled, it's always "enrolled".
            is EnrollmentStatus.Enrolled -> CdasEnrollmentState.ENROLLMENT_STATE_ENROLLED
            is EnrollmentStatus.NotEnrolled -> when (enrollmentRecordDataRepo.hasAnyNodeEverEnrolled()) {
                // If we've ever enrolled before, the current state is "unenrolled".
                true -> CdasEnrollmentState.ENROLLMENT_STATE_UNENROLLED
                // If we can safely say we've never enrolled before, the current state is "not
                // enrolled".
                false -> CdasEnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
                // If we can't determine if we ever enrolled, remain conservative and try again
                // later.
                null -> {
                    logger.atWarning("ReportFeatureStateUpdatedUseCaseImpl: Could not determine ever-enrolled status, retrying later.")
                    return ReportFeatureStateUpdatedUseCase.Result.RETRY
                }
            }
        }
        // state is always known from here; both unknown cases returned RETRY above.
        logger.atInfo("ReportFeatureStateUpdatedUseCaseImpl: Logging state: ${state.name}")
        // The atom carries only the enum's numeric value, so the enum numbering is what gets
        // logged.
        val atom = VendorAtomsLog.createVendorAtom(
            ATOM_ID,
            "",
            state.number,
        )
        // Each successful call reports exactly one atom, even if the state has not changed.
        atomReporter.report(atom)
        return ReportFeatureStateUpdatedUseCase.Result.SUCCESS
    }

    companion object {
        private const val ATOM_ID: Int = 100378
    }
}
