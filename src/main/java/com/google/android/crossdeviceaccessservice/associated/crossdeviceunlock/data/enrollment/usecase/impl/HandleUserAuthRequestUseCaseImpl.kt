/*
 * Answers a peer node's user-authentication request during cross-device unlock enrollment by
 * returning a serialized reply at once and sending the real outcome later as a separate message.
 * invoke reads the local credential type, checks enrollment preconditions, launches an
 * authentication activity, and then starts a coroutine on ioScope that waits on a deferred from
 * UserConfirmationResultChannel. That coroutine turns the awaited boolean, or a timeout, into a
 * UserAuthenticationState and sends it to the same peer through MessageClient. Every immediate
 * reply, success or failure, is built by buildUserAuthResponse.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl

import android.content.Context
import android.content.Intent
import android.os.UserHandle
import com.android.internal.widget.LockPatternUtils
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.CheckEnrollmentPreconditionsUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleUserAuthRequestUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.CduPersistentProcessUserAuthenticationActivity
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AuthType
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollmentFailureReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResult
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationState
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Implementation of [HandleUserAuthRequestUseCase].
 *
 * Handles a user authentication request from the primary device: checks the enrollment
 * preconditions, launches an activity asking the user to authenticate, immediately answers the
 * primary device, and later sends the authentication result back asynchronously.
 */
public class HandleUserAuthRequestUseCaseImpl(
  private val context: Context,
  private val checkEnrollmentPreconditions: CheckEnrollmentPreconditionsUseCase,
  private val userConfirmationResultChannel: UserConfirmationResultChannel,
  private val messageClient: MessageClient,
  private val lockPatternUtils: LockPatternUtils,
  private val logger: Logger,
  private val ioScope: CoroutineScope,
) : HandleUserAuthRequestUseCase {
  /** Handles the user auth request from [peerNodeId] and returns the serialized response. */
  override suspend fun invoke(
    peerNodeId: String,
  ): ByteArray {
    logger.atInfo("HandleUserAuthRequestUseCaseImpl: Handling UserAuthenticationRequest for peer: $peerNodeId")

    // Read before the precondition check so that even a failure reply reports the credential type.
    // getAuthType does not throw, because it falls back to AUTH_TYPE_UNKNOWN.
    val authType = getAuthType()
    val preconditionFailureReason = checkEnrollmentPreconditions()
    if (preconditionFailureReason != EnrollmentFailureReason.SUCCESS) {
      // A failure reason is attached only on this path; the INTERNAL and OK replies below omit it.
      return buildUserAuthResponse(Code.UNAUTHENTICATED, authType, preconditionFailureReason)
    }

    // Prepare to listen for the result of the Activity.
    val userAuthRequestResult = userConfirmationResultChannel.getOrCreateCompletableDeferred()

    // Intent to launch Activity to request user's authentication.
    val activityIntent =
      Intent(context, CduPersistentProcessUserAuthenticationActivity::class.java).apply {
        // An activity started from a non-Activity Context must have NEW_TASK set.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }

    try {
      context.startActivity(activityIntent)
    } catch (e: Exception) {
      logger.atError(
        "HandleUserAuthRequestUseCaseImpl: Failed to launch ${CduPersistentProcessUserAuthenticationActivity::class.java.simpleName}",
        e,
      )
      // When the launch fails, the deferred is cancelled and no monitoring coroutine is started,
      // so the peer gets only this INTERNAL reply and no later result message.
      userAuthRequestResult.cancel()
      return buildUserAuthResponse(Code.INTERNAL, authType)
    }

    // Launch an asynchronous coroutine to monitor the result and notify the primary device.
    ioScope.launch {
      // This coroutine outlives invoke. invoke returns OK without waiting, so the peer learns the
      // user's actual answer only from the message sent below.
      try {
        // Waits up to 60 seconds. On timeout, withTimeoutOrNull returns null rather than throwing,
        // and the when below maps null to TIMEDOUT.
        val result = withTimeoutOrNull(60_000L) { userAuthRequestResult.await() }

        logger.atInfo("HandleUserAuthRequestUseCaseImpl: User authentication completed with result: $result")

        val resultState =
          when (result) {
            true -> UserAuthenticationState.USER_AUTHENTICATION_STATE_SUCCESS
            false -> UserAuthenticationState.USER_AUTHENTICATION_STATE_UNAUTHENTICATED
            null -> {
              // Only the timeout branch notifies the channel, and it does so before the TIMEDOUT
              // state is sent.
              userConfirmationResultChannel.postCancellation()
              UserAuthenticationState.USER_AUTHENTICATION_STATE_TIMEDOUT
            }
          }

        logger.atInfo("HandleUserAuthRequestUseCaseImpl: Sending async UserAuthenticationResult: $resultState")

        val resultProto =
          UserAuthenticationResult.newBuilder().setResult(resultState).build()

        // Both the send and the await on its Task are capped at 5 seconds. If that time runs out,
        // the block yields null and the coroutine ends without a log entry. Exceptions thrown by
        // the await are caught and logged below.
        withTimeoutOrNull(5_000L) {
          messageClient.sendMessage(peerNodeId, USER_AUTH_RESULT_PATH, resultProto.toByteArray()).await()
        }
      } catch (e: Exception) {
        logger.atError("HandleUserAuthRequestUseCaseImpl: Failed to send async authentication result back to phone", e)
      }
    }

    logger.atInfo("HandleUserAuthRequestUseCaseImpl: Returning OK response to primary device")
    return buildUserAuthResponse(Code.OK, authType)
  }

  /**
   * Maps the current user's lock credential type to an AuthType. Any code other than the two
   * handled values, or any exception while querying, gives AUTH_TYPE_UNKNOWN.
   */
  private fun getAuthType(): AuthType {
    return try {
      val credentialType = lockPatternUtils.getCredentialTypeForUser(UserHandle.myUserId())
      when (credentialType) {
        3 -> AuthType.AUTH_TYPE_PIN // LockPatternUtils.CREDENTIAL_TYPE_PIN
        1 -> AuthType.AUTH_TYPE_PATTERN // LockPatternUtils.CREDENTIAL_TYPE_PATTERN
        else -> AuthType.AUTH_TYPE_UNKNOWN
      }
    } catch (e: Exception) {
      logger.atError("HandleUserAuthRequestUseCaseImpl: Failed to determine auth type, defaulting to UNKNOWN", e)
      AuthType.AUTH_TYPE_UNKNOWN
    }
  }

  /**
   * The outer CrossDeviceUnlockResponse status is always OK, and the request's real outcome is
   * carried in the inner UserAuthenticationResponse. For example, a failed activity launch
   * produces an outer OK wrapping an inner INTERNAL status with authType set but no failureReason.
   */
  private fun buildUserAuthResponse(code: Code, authType: AuthType, failureReason: EnrollmentFailureReason? = null): ByteArray {
    val builder = UserAuthenticationResponse.newBuilder().setStatus(code).setAuthType(authType)
    // When null, the failure reason is left unset, so the proto field keeps its default.
    if (failureReason != null) {
      builder.failureReason = failureReason
    }
    val userAuthResponse = builder.build()

    return CrossDeviceUnlockResponse.newBuilder()
      .setStatus(Code.OK)
      .setUserAuthenticationResponse(userAuthResponse)
      .build()
      .toByteArray()
  }

  public companion object {
    /**
     * Message path used only for the asynchronous result; the peer has to listen on this exact
     * path to receive it.
     */
    private const val USER_AUTH_RESULT_PATH = "/crossdeviceunlock/enrollment/user_auth_result"
  }
}
