/*
 * Parses each incoming wearable message as a UserAuthenticationResult and hands a matching
 * EnrollmentResult to the use case's onResult. Every message gets exactly one onResult call,
 * whatever its path. Success, cancel and timeout map to their own results, and any other state
 * becomes ERROR_USER_AUTH. A payload that fails to parse is logged and reported as
 * ERROR_ENROLLMENT_FAILED.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResult
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationState
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.protobuf.InvalidProtocolBufferException

internal class AuthResultListener(val useCase: UserAuthenticationUseCaseImpl) :
  MessageClient.OnMessageReceivedListener {

  override fun onMessageReceived(message: MessageEvent) {
    useCase.logger.atInfo(
      "UserAuthenticationUseCaseImpl: onMessageReceived: " + message.getPath()
    )

    // The path is only logged and never checked, so any message delivered to this listener is
    // treated as an auth result.
    try {
        val result = UserAuthenticationResult.parseFrom(message.data)
        // Any state other than the three named ones, including unrecognized values, falls through
        // to ERROR_USER_AUTH.
        when (result.result) {
          UserAuthenticationState.USER_AUTHENTICATION_STATE_SUCCESS ->
            useCase.onResult(EnrollmentResult.SUCCESS)

          UserAuthenticationState.USER_AUTHENTICATION_STATE_CANCELED ->
            useCase.onResult(EnrollmentResult.ERROR_USER_CANCELED)

          UserAuthenticationState.USER_AUTHENTICATION_STATE_TIMEDOUT ->
            useCase.onResult(EnrollmentResult.ERROR_TIMED_OUT)

          else -> useCase.onResult(EnrollmentResult.ERROR_USER_AUTH)
        }
    } catch (error: InvalidProtocolBufferException) {
        useCase.logger.atError(
          "UserAuthenticationUseCaseImpl: Failed to parse async UserAuthenticationResult: $error"
        )

        // A parse failure still ends in one onResult call, so the use case always receives a
        // result.
        useCase.onResult(EnrollmentResult.ERROR_ENROLLMENT_FAILED)
    }
  }
}
