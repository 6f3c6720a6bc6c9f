/*
 * Sends a serialized proximity request to a Wear OS node over the Wearable message client and
 * turns the reply into a response proto. sendRequest sends the message on a fixed path, maps the
 * finished task through handleResponse on the direct executor, and awaits the result under a
 * four-second timeout. A timeout, a failed task or bytes that will not parse all come back as a
 * response that carries only an error status, not as an exception.
 */
package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger.impl

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger.Messenger
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageOptions
import com.google.common.util.concurrent.MoreExecutors
import com.google.protobuf.InvalidProtocolBufferException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/** Helper class for sending messages to the Wear OS device. */
class MessengerImpl(private val messageClient: MessageClient, private val logger: Logger) :
  Messenger {
  override suspend fun sendRequest(
    device: WearDevice,
    request: ProximityProviderRequest,
  ): ProximityProviderResponse {
    logger.atInfo("sendRequest: $request to $device")
    return try {
      // If the 4,000 ms deadline passes first, withTimeout throws TimeoutCancellationException,
      // which is caught below and reported as DEADLINE_EXCEEDED.
      withTimeout(REQUESTER_TIMEOUT_IN_MILLIS) {
        messageClient
          .sendRequest(
            device.nodeId,
            PROXIMITY_PROVIDER_REQUEST_PATH,
            request.toByteArray(),
            MessageOptions(1),
          )
          .continueWith(MoreExecutors.directExecutor()) { task -> handleResponse(task) }
          .await()
      }
    } catch (e: TimeoutCancellationException) {
      logger.atError("Failed to send request, exception: $e")
      getErrorMessage(Code.DEADLINE_EXCEEDED)
    }
  }

  /**
   * Runs on whichever thread completes the send task; a failed task is reported as UNKNOWN.
   */
  private fun handleResponse(task: Task<*>): ProximityProviderResponse {
    if (!task.isSuccessful) {
      logger.atError("Failed to send request, exception: ${task.exception}")
      return getErrorMessage(Code.UNKNOWN)
    }

    return try {
      // A null result makes the cast throw NullPointerException, which is caught below and also
      // mapped to UNKNOWN.
      val result = ProximityProviderResponse.parseFrom(task.result as ByteArray)
      logger.atInfo("Received response: status= ${result.status} size=${result.toByteArray().size}")
      result
    } catch (e: InvalidProtocolBufferException) {
      logger.atError("Failed to parse response, exception: $e")
      getErrorMessage(Code.UNKNOWN)
    } catch (e: NullPointerException) {
      logger.atError("Received invalid response, exception: $e")
      getErrorMessage(Code.UNKNOWN)
    }
  }

  /**
   * Builds a response with only the status set, so callers can tell failures apart only by their
   * status.
   */
  private fun getErrorMessage(status: Code): ProximityProviderResponse =
    ProximityProviderResponse.newBuilder().setStatus(status).build()

  companion object {
    const val REQUESTER_TIMEOUT_IN_MILLIS: Long = 4_000
    const val PROXIMITY_PROVIDER_REQUEST_PATH = "/proximity_provider/ranging_request"
  }
}
