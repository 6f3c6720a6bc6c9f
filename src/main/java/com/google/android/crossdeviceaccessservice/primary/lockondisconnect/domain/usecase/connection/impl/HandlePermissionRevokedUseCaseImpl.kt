/*
 * Handles loss of the Lock on Disconnection permission in two steps. First it removes the stored
 * enrollment for the associated node, and then it asks for biometric authentication with a
 * permission-revoked description marked as fallback. Because unenrolling runs first, the
 * enrollment is already gone even if the prompt call throws or stays suspended.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl

import android.app.Service
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.HandleBiometricAuthUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandlePermissionRevokedUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams
import java.util.Objects

/**
 * Implementation of [HandlePermissionRevokedUseCase].
 *
 * This use case is triggered when the permission for LoD is revoked.
 */
class HandlePermissionRevokedUseCaseImpl(
  private val service: Service,
  private val logger: Logger,
  private val deviceLockRepository: DeviceLockRepository,
  private val handleBiometricAuthUseCase: HandleBiometricAuthUseCase,
  private val reportEventOccurredUseCase: ReportEventOccurredUseCase,
  private val enrollmentRepository: EnrollmentRepository
) : HandlePermissionRevokedUseCase {
  override suspend fun invoke() {
    // Unenroll the enrolled device if permission is revoked.
    val nodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
    logger.atInfo(
      "HandlePermissionRevokedUseCaseImpl invoked, unenroll LoD for the enrolled device $nodeId"
    )
    // When no node is enrolled, the id is null, the log line prints "null" and unenroll is
    // skipped. The prompt below is shown in either case.
    nodeId?.let { enrollmentRepository.unenroll(it) }

    // The title and cancel strings are the same as in the other handlers, and each null check
    // throws before the prompt is requested. Only the description resource differs. The fallback
    // flag matches the disconnection handler.
    val promptParams = BiometricPromptParams(
      Objects.requireNonNull(service.getString(R.string.lock_on_disconnect_prompt_title)),
      Objects.requireNonNull(service.getString(R.string.cancel)),
      description = service.getString(
        R.string.lock_on_disconnect_permission_revoked_description
      ),
      isFallback = true
    )
    handleBiometricAuthUseCase.invoke(promptParams)
  }
}
