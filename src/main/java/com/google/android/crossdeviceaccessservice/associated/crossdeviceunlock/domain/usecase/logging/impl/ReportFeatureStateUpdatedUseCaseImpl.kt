/*
 * Reports whether the device has a cross device unlock enrollment, as one vendor atom. invoke
 * first checks UWB ranging support; on an unsupported device it returns SUCCESS without reading
 * enrollment or reporting. Otherwise it reads the repository once and maps a non-null result to
 * ENROLLED and null to NOT_ENROLLED. It then logs that state and reports its proto number under
 * the enrollment atom id. Every path returns SUCCESS.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentState

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase.Result
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

class ReportFeatureStateUpdatedUseCaseImpl(
    private val logger: Logger,
    private val atomReporter: AtomReporter,
    private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
    private val uwbRangingUtils: UwbRangingUtils,
) : ReportFeatureStateUpdatedUseCase {

  override suspend operator fun invoke(): ReportFeatureStateUpdatedUseCase.Result {
    if (!uwbRangingUtils.isRangingMethodSupported()) {
      // Don't log in devices which are not capable of Cross Device Unlock
      logger.atInfo("$TAG: Device is not capable of cross device unlock, skipping reporting.")
      // The same SUCCESS is returned as after a real report, so a caller cannot tell from the
      // result that reporting was skipped.
      return Result.SUCCESS
    }

    // A null enrollment is the only case reported as not enrolled; any non-null value counts as
    // enrolled, whatever it contains.
    val enrollment = enrollmentRepository.get()

    // Determine the status of CDU enrollment
    val state =
        if (enrollment != null) {
          CdasEnrollmentState.ENROLLMENT_STATE_ENROLLED
        } else {
          CdasEnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
        }

    logger.atInfo("$TAG: Logging state: ${state.name}")
    // Report the determined state via an atom
    atomReporter.report(
        VendorAtomsLog.createVendorAtom(
            ATOM_CROSS_DEVICE_ENROLLMENT_STATE,
            "",
            state.number,
        )
    )

    return Result.SUCCESS
  }

  companion object {
    private const val TAG = "ReportFeatureStateUpdatedUseCaseImpl"
    /**
     * Passed as the atom id with state.number as the atom's only value.
     */
    private const val ATOM_CROSS_DEVICE_ENROLLMENT_STATE = 100436
  }
}
