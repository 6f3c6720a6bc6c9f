/*
 * Runs one proximity check with a paired wear device. After a Bluetooth check it picks the device
 * and its range validator, starts ranging in the background, adds a status listener, then sends
 * the ranging request and merges the reply with the ranging result. The status comes back as the
 * returned Int, and the other outputs go through the Ref holders.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionsCheckRequest
import com.google.android.gms.wearable.MessageClient
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun ProximityRepositoryImpl.isDeviceNearbyResult(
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
  if (!bluetoothManager.adapter.isEnabled) {
    logger.atInfo("Bluetooth is disabled")
    return 3
  }

  // 1. Get the wear device and its ranging method
  val (device, errorCode) = getWearDeviceOrError(target, preferredRangingMethodTypes)
  if (device == null) {
    logger.atWarning("Device not found or no ranging method found")
    return errorCode
  }
  // This is set before the later early returns, so the caller sees the chosen method even when the
  // check fails.
  rangingMethodType.element = device.rangingMethod
  val rangeValidator =
    rangeValidatorMap.get(rangingMethodType.element)
      ?: run {
        logger.atWarning(
          "No range validator found for ranging method: ${rangingMethodType.element}"
        )
        return 8
      }

  val rangingConfig = rangeValidator.updateRangingConfig()

  // 2. Start ranging in the background
  val deferredRangingResult =
    coroutineScope.async {
      // Ranging starts before the request is sent, so it overlaps the messaging round trip.
      startRanging(rangeValidator, device, thresholdMeters)
    }

  val adRangingStatusListenerAdded =
    safelyAddListener(adRangingStatusListener, device)
  if (!adRangingStatusListenerAdded) {
    // The background ranging is cancelled so it does not outlive the failed listener setup.
    deferredRangingResult.cancel()
    return 23
  }

  // 3. Make ranging request to paired device
  val checkProximityResponse =
    sendRangingRequest(device, rangingConfig, preconditionsCheckRequest)
  adDeviceInfo.element = checkProximityResponse.deviceInfo
  // Latency counts from the caller's startTimestamp, so it includes every step above; for example,
  // a start of 1000 and a current reading of 1450 give 450 ms.
  messagingLatency.element =
    Duration.ofMillis(
      clock.elapsedRealtime - startTimestamp
    )
  val (rangingResult, proximityDuration) =
    handleRangingResult(checkProximityResponse, deferredRangingResult)
  rangingLatency.element = proximityDuration
  return rangingResult
}
