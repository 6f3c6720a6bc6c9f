package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentRequestHandler
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.UnavailableReasonsUtils
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.protobuf.InvalidProtocolBufferException

/**
 * The handler the mediator holds while no trust agent is registered (the agent is not bound, or
 * the watch is not enrolled). Nothing can grant trust then, so an unlock attempt is answered
 * NOT_FOUND when no phone is enrolled and otherwise UNAVAILABLE, with the reason taken from the
 * last strong auth state the tracker saved; any other request is answered UNAVAILABLE.
 */
class TrustAgentRequestHandlerStub(
  private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
  private val logger: Logger,
  private val strongAuthTracker: CduStrongAuthTracker,
) : TrustAgentRequestHandler {

  override suspend fun onRequest(request: ByteArray): ByteArray {
    val cduRequest =
      try {
        CrossDeviceUnlockRequest.parseFrom(request)
      } catch (e: InvalidProtocolBufferException) {
        logger.atWarning("TrustAgentRequestHandlerStub: Failed to parse CrossDeviceUnlockRequest.", e)
        return buildResponse(Code.INVALID_ARGUMENT)
      }
    logger.atInfo("TrustAgentRequestHandlerStub: No trust agent to handle ${cduRequest.requestCase}")

    if (
      cduRequest.requestCase !=
        CrossDeviceUnlockRequest.RequestCase.UNLOCK_ASSOCIATED_DEVICE_REQUEST
    ) {
      return buildResponse(Code.UNAVAILABLE)
    }
    val unlockResponse =
      if (enrollmentRepository.get() == null) {
        UnlockAssociatedDeviceResponse.newBuilder().setStatus(Code.NOT_FOUND).build()
      } else {
        UnlockAssociatedDeviceResponse.newBuilder()
          .setStatus(Code.UNAVAILABLE)
          .setUnavailableReason(
            UnavailableReasonsUtils.mapToUnavailableReason(strongAuthTracker.getLastStrongAuthState())
          )
          .build()
      }
    return CrossDeviceUnlockResponse.newBuilder()
      .setStatus(Code.OK)
      .setUnlockAssociatedDeviceResponse(unlockResponse)
      .build()
      .toByteArray()
  }

  private fun buildResponse(code: Code): ByteArray =
    CrossDeviceUnlockResponse.newBuilder().setStatus(code).build().toByteArray()
}
