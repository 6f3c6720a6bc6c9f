/*
 * Models the proximity provider's loggable events as a sealed parent with two data classes, so a
 * `when` over ProximityEvent can cover every case without an else branch. ProximityResult carries
 * a check's outcome code, ranging method, errors on each side, three optional latencies, device
 * info and the measured distance. InFlightEvent pairs the type of the current request with the
 * type of the in-flight one.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximityevent

import android.hardware.google.pixel.vendor.PixelAtoms.MobileTrustedLocationEventOccurred.RangingError
import android.hardware.google.pixel.vendor.PixelAtoms.MobileTrustedLocationEventOccurred.RangingMethod
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.DeviceInfo
import java.time.Duration

sealed class ProximityEvent {

  /**
   * The numbers are bound to no property, so they cannot be read from an entry. They run 0 to 27
   * in declaration order, so each entry's ordinal equals its number, for example SUCCESS has
   * ordinal 27.
   */
  enum class Result(value: Int) {
    /**
     * RESULT_UNSPECIFIED is the zero entry; success is not zero but the last value, 27.
     */
    RESULT_UNSPECIFIED(0),
    OUT_OF_RANGE(1),
    NO_ASSOCIATED_DEVICE(2),
    PRIMARY_DEVICE_BT_ADAPTER_OFF(3),
    NO_CONNECTED_ASSOCIATED_DEVICE(4),
    NO_RANGING_RESULT(5),
    REQUEST_TIMED_OUT(6),
    ASSOCIATED_DEVICE_NOT_ELIGIBLE(7),
    INVALID_RANGING_METHODS(8),
    RANGING_RESTRICTED_AVAILABILITY(9),
    RANGING_RESTRICTED_AIRPLANE_MODE(10),
    PRIMARY_DEVICE_RANGING_TURNED_OFF(11),
    PRIMARY_DEVICE_RANGING_FAILED_TO_START(12),
    PRIMARY_DEVICE_RANGING_ALREADY_RUNNING(13),
    PRIMARY_DEVICE_MAX_RETRY_REACHED(14),
    PRIMARY_DEVICE_RANGING_UNAVAILABLE(15),
    ASSOCIATED_DEVICE_RANGING_FAILED_TO_START(16),
    ASSOCIATED_DEVICE_RANGING_ALREADY_RUNNING(17),
    ASSOCIATED_DEVICE_RANGING_TURNED_OFF(18),
    ASSOCIATED_DEVICE_MAX_RETRY_REACHED(19),
    ASSOCIATED_DEVICE_RANGING_UNAVAILABLE(20),
    INVALID_PARAMETERS(21),
    REQUEST_CANCELLED(22),
    UNKNOWN(23),
    PRIMARY_DEVICE_RANGING_NOT_SUPPORTED(24),
    ASSOCIATED_DEVICE_RANGING_NOT_SUPPORTED(25),
    ASSOCIATED_DEVICE_FAILED_PRECONDITION(26),
    SUCCESS(27)
  }
  /**
   * Unlike Result, value here is a property, so a caller can read, for example,
   * REQUEST_TYPE_ANY_WATCH_NEARBY.value as 2.
   */
  enum class RequestType(val value: Int) {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_IS_DEVICE_NEARBY(1),
    REQUEST_TYPE_ANY_WATCH_NEARBY(2)
  }

  /** Event to log a proximity check result. */
  data class ProximityResult(
    val result: Int,
    val rangingMethod: RangingMethod,
    val pdRangingError: RangingError?,
    val adRangingError: RangingError?,
    val rangingLatency: Duration?,
    val messagingLatency: Duration?,
    val totalLatency: Duration?,
    val deviceInfo: DeviceInfo?,
    val rangingDistanceMeters: Float,
  ) : ProximityEvent()

  /** Event to log an in flight request. */
  data class InFlightEvent(
    val currentRequestType: RequestType,
    val inFlightRequestType: RequestType
  ) : ProximityEvent()
}
