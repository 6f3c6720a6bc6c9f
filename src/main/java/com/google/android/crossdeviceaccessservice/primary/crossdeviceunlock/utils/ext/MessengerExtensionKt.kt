@file:JvmName("MessengerExtensionKt")

package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse

@Throws(MessengerException::class)
suspend fun Messenger.sendCduRequest(
  peerId: String,
  request: CrossDeviceUnlockRequest,
  requestMessageId: String,
  timeoutMs: Long
): CrossDeviceUnlockResponse =
  sendRequest(
    peerId,
    requestMessageId,
    request,
    CrossDeviceUnlockResponse::parseFrom,
    timeoutMs
  )
