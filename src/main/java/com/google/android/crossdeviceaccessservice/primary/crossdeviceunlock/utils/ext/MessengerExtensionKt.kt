/*
 * Adds a typed cross-device-unlock call to Messenger. It sends a CrossDeviceUnlockRequest to one
 * node on a given path and decodes the reply by passing CrossDeviceUnlockResponse::parseFrom as
 * the parser.
 */
@file:JvmName("MessengerExtensionKt")

package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse

@Throws(MessengerException::class)
suspend fun Messenger.sendCduRequest(
  nodeId: String,
  request: CrossDeviceUnlockRequest,
  path: String,
  timeoutMs: Long
): CrossDeviceUnlockResponse =
  sendRequest(
    nodeId,
    path,
    request,
    CrossDeviceUnlockResponse::parseFrom,
    timeoutMs
  )
