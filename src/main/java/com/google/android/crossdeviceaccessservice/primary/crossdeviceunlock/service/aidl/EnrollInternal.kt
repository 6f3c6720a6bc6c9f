package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toCdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult

suspend fun CrossDeviceUnlockPrimaryServiceImpl.enrollInternal(
        enrollmentType: Int,
    ) {
        // Fixed result: every call reports AlreadyRunning, whatever the input, and starts no
        // enrollment.
        val enrollmentActionResult = EnrollmentActionResult.AlreadyRunning
        reportEnrollmentStateChangeUseCase.report(
            enrollmentServiceProvider = null,
            isConsumerEnrollment = true,
            result = enrollmentActionResult,
            enrollmentType = enrollmentType.toCdasEnrollmentMethod(),
        )
    }
