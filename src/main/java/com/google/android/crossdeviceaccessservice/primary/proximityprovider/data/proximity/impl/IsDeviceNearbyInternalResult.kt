/*
 * Decides whether a paired wearable target is within thresholdMeters and returns an integer result
 * code, passing side data back to the caller through Ref.ObjectRef out-parameters. It checks
 * Bluetooth, finds the device and its ranging method, and picks the matching RangeValidator. It
 * then starts ranging in a concurrent coroutine while it registers a status listener and sends the
 * ranging request. handleRangingResult merges the response with that coroutine's outcome.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionsCheckRequest
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.RangeValidator
import com.google.android.gms.wearable.MessageClient
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun ProximityRepositoryImpl.isDeviceNearbyInternalResult(
  coroutineScope: CoroutineScope,
  target: String,
  preferredRangingMethodTypes: List<Int>,
  rangingMethodType: Ref.ObjectRef<Int?>,
  adRangingStatusListener: MessageClient.OnMessageReceivedListener,
  preconditionsCheckRequest: PreconditionsCheckRequest,
  adDeviceInfo: Ref.ObjectRef<Any?>,
  messagingLatency: Ref.ObjectRef<Duration?>,
  startTimestamp: Long,
  rangingLatency: Ref.ObjectRef<Duration?>,
  thresholdMeters: Double,
): Int {
  // Step#0, check if Bluetooth is enabled.
  if (!bluetoothManager.adapter.isEnabled) {
    logger.atInfo("Bluetooth is disabled")
    // Exits before any device lookup, so every out-reference keeps the value the caller gave it.
    return 3
  }
  // Step#1, find paired device for ranging by target.
  val (device, errorResult) =
    getWearDeviceOrError(target, preferredRangingMethodTypes)
  if (device == null) {
    logger.atWarning("Device not found or no ranging method found")
    return errorResult
  }
  val rangingMethod: Int = device.rangingMethod
  // Set before the validator lookup, so the caller sees the chosen method even when the call
  // returns 8.
  rangingMethodType.element = rangingMethod
  // Step#2, look up the RangeValidator for the ranging method.
  val rangeValidator: RangeValidator =
    rangeValidatorMap[rangingMethod]
      ?: run {
        logger.atWarning("No range validator found for ranging method: ${rangingMethodType.element}")
        return 8
      }
  // Update initial ranging config.
  val rangingConfig = rangeValidator.updateRangingConfig()
  // Step#3, launch a new coroutine to start ranging.
  val jobDeferred =
    coroutineScope.async {
      // Ranging starts before the listener and request, so it runs while the message round trip is
      // pending.
      this@isDeviceNearbyInternalResult.startRanging(rangeValidator, device, thresholdMeters)
    }
  // Step#4, register listener for ranging status.
  if (!safelyAddListener(adRangingStatusListener, device)) {
    jobDeferred.cancel()
    return 23
  }
  // Step#5, send ranging request and wait response.
  val preconditionsCheckResponse =
    sendRangingRequest(
      device,
      rangingConfig,
      preconditionsCheckRequest,
    )
  adDeviceInfo.element = preconditionsCheckResponse.deviceInfo
  // Uses clock.elapsedRealtime, so startTimestamp must come from that same clock; the span runs
  // from the caller's start to the response.
  messagingLatency.element = Duration.ofMillis(clock.elapsedRealtime - startTimestamp)
  val (result, duration) = handleRangingResult(
    preconditionsCheckResponse,
    jobDeferred,
  )
  rangingLatency.element = duration
  return result
}
