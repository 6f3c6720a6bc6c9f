/*
 * Unenrolls the currently enrolled watch when its keystore key has been invalidated, and reports
 * that change. Nothing happens when no watch is enrolled or when the key is still valid. The
 * report step is bracketed: start() returns a start time, which is handed back into report() after
 * the unenroll attempt.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicesecure.CheckDeviceSecureUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase

class CheckDeviceSecureUseCaseImpl(
    private val logger: Logger,
    private val enrollmentRepository: EnrollmentRepository,
    private val keyStoreSigner: KeystoreSigner,
    private val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
) : CheckDeviceSecureUseCase {
    override suspend fun invoke() {
        // Returns early, with no log or report, when the repository has no enrolled node ID.
        val enrolledWatch = enrollmentRepository.getEnrolledAssociatedNodeId() ?: return
        // The key alias is built from the node ID; for example, node abc checks alias
        // cross_device_unlock_abc.
        if (keyStoreSigner.isKeyInvalidated("cross_device_unlock_$enrolledWatch")) {
            logger.atInfo("Unenrolling device $enrolledWatch as the key is invalid.")
            // The start time is captured before unenroll is called and passed to report below.
            val startTime = reportEnrollmentStateChangeUseCase.start()
            val removePdLskfResult = enrollmentRepository.unenroll(enrolledWatch)
            // Any result other than Success is reported as a failure that carries the repository
            // result.
            val actionResult = when (removePdLskfResult) {
                EnrollmentRepoResult.Success -> EnrollmentActionResult.UnenrollmentPdLskfRemoved
                else -> EnrollmentActionResult.Failed(false, removePdLskfResult)
            }
            // The enrollment state is always reported as false, even when unenroll failed; only
            // actionResult tells the two cases apart.
            reportEnrollmentStateChangeUseCase.report(
                startTime,
                false, // Enrollment State
                actionResult,
                CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
                CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC,
            )
        }
    }
}
