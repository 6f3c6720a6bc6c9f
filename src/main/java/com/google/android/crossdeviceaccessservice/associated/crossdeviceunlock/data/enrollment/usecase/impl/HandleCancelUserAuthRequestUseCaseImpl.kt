package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleCancelUserAuthRequestUseCase
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Use case for processing a request to cancel an ongoing user authentication.
 *
 * The cancellation is posted to the user confirmation result channel in the background and an OK
 * response is returned right away.
 */
class HandleCancelUserAuthRequestUseCaseImpl(
  private val userConfirmationResultChannel: UserConfirmationResultChannel,
  private val logger: Logger,
  private val ioScope: CoroutineScope,
) : HandleCancelUserAuthRequestUseCase {

  override suspend operator fun invoke(): ByteArray {
    logger.atInfo(
      "HandleCancelUserAuthRequestUseCaseImpl: Handling CancelUserAuthenticationRequest"
    )

    // Fire-and-forget: invoke returns before the cancellation is posted, so a failure inside
    // postCancellation never reaches the response.
    ioScope.launch { userConfirmationResultChannel.postCancellation() }

    // The status is OK even when posting the cancellation later fails; it only confirms that the
    // request was received.
    return CrossDeviceUnlockResponse.newBuilder().setStatus(Code.OK).build().toByteArray()
  }

  companion object
}
