/*
 * Reports whether the current device is enrolled by building one vendor atom from the enrollment
 * repository's answer and passing it to the AtomReporter. Enrollment is reduced to one of two
 * CdasEnrollmentState values, logged, and then sent as its number. The result is SUCCESS on every
 * path that returns normally; an exception from the repository or the reporter is not caught here.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentState
import com.android.leftbehind.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * Use case to report a feature state updated event.
 */
class ReportFeatureStateUpdatedUseCaseImpl(
    private val logger: Logger,
    private val atomReporter: AtomReporter,
    private val enrollmentRepository: EnrollmentRepository,
) : ReportFeatureStateUpdatedUseCase {

    override suspend fun invoke(): ReportFeatureStateUpdatedUseCase.Result {
        // Only the enrolled and not-enrolled states come out of this branch; no other
        // CdasEnrollmentState value is ever reported.
        val enrollmentState =
            if (enrollmentRepository.isCurrentDeviceEnrolled()) {
                CdasEnrollmentState.ENROLLMENT_STATE_ENROLLED
            } else {
                CdasEnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
            }

        logger.atInfo("$TAG: Logging state: ${enrollmentState.name}")

        val vendorAtom =
            VendorAtomsLog.createVendorAtom(
                ATOM_ID_CDAS_FEATURE_STATE_UPDATE_EVENT_REPORTED,
                "",
                enrollmentState.number,
            )

        atomReporter.report(vendorAtom)

        return ReportFeatureStateUpdatedUseCase.Result.SUCCESS
    }

    private companion object {
        private const val TAG = "ReportFeatureStateUpdatedUseCaseImpl"

        private const val ATOM_ID_CDAS_FEATURE_STATE_UPDATE_EVENT_REPORTED = 100378
    }
}
