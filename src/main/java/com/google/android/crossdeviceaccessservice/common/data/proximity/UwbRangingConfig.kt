/*
 * Holds the settings for a UWB ranging session between a controller and a controlee and turns them
 * into a RangingRequest proto. toRangingRequest nests the addresses, channel, preamble index,
 * session key and timing fields inside a UwbSessionInfo, and sets the duration on the outer
 * request. getAdUwbAddress picks one of the two addresses by the private isAdUwbController flag,
 * and the request carries that same flag, so both give the same role. With the defaults, the
 * request uses channel 9, config id 3, slot duration 2, update rate 1, angle of arrival disabled
 * and a 2000 ms duration.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.UwbAddressParams
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.UwbChannelParams
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.UwbSessionInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.UwbSessionKey
import com.google.protobuf.ByteString

/** Configuration parameters for establishing a UWB ranging session */
data class UwbRangingConfig(
  val uwbConfigId: Int = 3,
  val controllerAddress: ByteArray,
  val controleeAddress: ByteArray,
  val uwbChannel: Int = 9,
  val uwbPreambleIndex: Int,
  val sessionKey: ByteArray,
  private val isAdUwbController: Boolean = true,
  // The request carries no session id, so both sides open session 0 unless told otherwise.
  val sessionId: Int = 0,
  val isAoaDisabled: Boolean = true,
  val slotDuration: Int = 2,
  val rangingUpdateRate: Int = 1,
  override val rangingDurationMillis: Long = 2000,
) : RangingConfig {
  /** The UWB address of the associated device (the watch): the controller's when it controls. */
  fun getAdUwbAddress(): ByteArray = if (isAdUwbController) controllerAddress else controleeAddress

  /**
   * ByteString.copyFrom copies the bytes, so later changes to the array do not reach a message
   * that is already built.
   */
  private fun uwbAddressParamsFromByteArray(byteArray: ByteArray): UwbAddressParams {
    return UwbAddressParams.newBuilder().setAddress(ByteString.copyFrom(byteArray)).build()
  }

  /** Converts this UWB configuration into a RangingRequest proto message. */
  override fun toRangingRequest(): RangingRequest {
    // Each call builds a fresh message from the current field values. The UwbSessionInfo builder
    // is passed as it stands, and the generated setter builds it into the nested message.
    return RangingRequest.newBuilder()
      .setUwbSessionInfo(
        UwbSessionInfo.newBuilder()
          .setControllerAddress(uwbAddressParamsFromByteArray(controllerAddress))
          .setControleeAddress(uwbAddressParamsFromByteArray(controleeAddress))
          .setChannelParams(
            UwbChannelParams.newBuilder()
              .setChannel(uwbChannel)
              .setPreambleIndex(uwbPreambleIndex)
              .build()
          )
          .setSessionKey(
            UwbSessionKey.newBuilder()
              .setSessionKey(ByteString.copyFrom(sessionKey))
              .build()
          )
          .setSlotDuration(slotDuration)
          .setDisableAoa(isAoaDisabled)
          .setConfigId(uwbConfigId)
          .setRangingUpdateRate(rangingUpdateRate)
          .setIsAdUwbController(isAdUwbController)
      )
      .setRangingDurationMillis(rangingDurationMillis)
      .build()
  }
}
