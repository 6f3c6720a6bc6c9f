package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse

/**
 * An empty array parses to the default response, and malformed bytes make parseFrom throw
 * InvalidProtocolBufferException rather than MessengerException. The timeout also bounds only the
 * wait for the reply, not this parsing.
 */
private fun parseCduResponse(bytes: ByteArray): CrossDeviceUnlockResponse =
  CrossDeviceUnlockResponse.parseFrom(bytes)

/**
 * Sends a [CrossDeviceUnlockRequest] and parses the reply as a [CrossDeviceUnlockResponse].
 *
 * @param messenger The messenger instance used to send the request.
 * @param peerId The device ID to send the request to.
 * @param request The [CrossDeviceUnlockRequest] to send.
 * @param requestPath The path the request is sent on.
 * @param timeoutMillis How long to wait for the response, in milliseconds.
 * @return The parsed [CrossDeviceUnlockResponse].
 */
@Throws(MessengerException::class)
suspend fun sendCduRequest(
  messenger: Messenger,
  peerId: String,
  request: CrossDeviceUnlockRequest,
  requestPath: String,
  timeoutMillis: Long,
): CrossDeviceUnlockResponse =
  messenger.sendRequest(
    peerId = peerId,
    path = requestPath,
    request = request,
    parseResponse = { parseCduResponse(it) },
    timeoutMillis = timeoutMillis,
  )
