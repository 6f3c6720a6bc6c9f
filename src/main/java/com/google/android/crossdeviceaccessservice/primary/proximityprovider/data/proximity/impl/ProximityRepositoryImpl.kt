/*
 * Decides whether a paired watch is within a distance threshold by ranging from this phone while
 * asking the watch to range back, then reports a metrics event and returns an integer result code.
 * The two public checks share a single-flight guard (an atomic flag) and record which request type
 * holds it; a concurrent call is turned away with 27 and an in-flight event.
 * isDeviceNearbyInternal resolves the watch, picks a RangeValidator keyed by ranging method,
 * builds the ranging config, starts local ranging asynchronously, listens for the watch's ranging
 * status messages, sends the ranging request, and maps either the watch's rejection or the local
 * result to a code. That sequence runs under the caller's timeout; on timeout the code comes from
 * the last error the watch reported. The remaining two methods only query the eligible-device
 * finder.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.google.pixel.vendor.PixelAtoms.MobileTrustedLocationEventOccurred.RangingError as RangingErrorAtomProto
import android.hardware.google.pixel.vendor.PixelAtoms.MobileTrustedLocationEventOccurred.RangingMethod as RangingMethodAtomProto
import android.net.Uri
import android.uwb.UwbManager
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger.Messenger
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.DeviceInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionsCheckRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication.EligibleDeviceFinder
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityParams
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.RangeValidator
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximityevent.ProximityEvent
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.SelectRangingMethodUseCase
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

internal class ProximityRepositoryImpl(
  private val logger: Logger,
  private val context: Context,
  private val eligibleDeviceFinder: EligibleDeviceFinder,
  private val messenger: Messenger,
  private val reportEventOccurred: ReportEventOccurredUseCase,
  private val messageClient: MessageClient,
  private val clock: Clock,
  private val rangeValidatorMap: Map<Int, RangeValidator>,
  private val selectRangingMethodUseCase: SelectRangingMethodUseCase,
) : ProximityRepository {
  private val uwbManager by lazy { context.getSystemService(UwbManager::class.java) }
  private val bluetoothManager by lazy {
    context.getSystemService(BluetoothManager::class.java)
  }

  /**
   * Written by handleRangingResult and read after the timed block to fill the distance and
   * phone-side error of the metrics event; cleared at the start of each internal run so an earlier
   * call's result is not reported again.
   */
  private var lastRangingResult: RangeValidator.Result? = null
  /**
   * Single-flight guard: set by isRanging() through compareAndSet and cleared in the finally of
   * the public method that set it.
   */
  private val isRanging = AtomicBoolean(false)
  /**
   * Names the request that currently holds the guard, so a rejected concurrent call can report
   * what it collided with; reset to unspecified when the holder finishes.
   */
  private var inFlightRequestType: ProximityEvent.RequestType =
    ProximityEvent.RequestType.REQUEST_TYPE_UNSPECIFIED

  /**
   * Checks whatever eligible watch the finder picks (no target, no preferred methods), requiring
   * the device-secure and device-lock preconditions on the watch side.
   */
  override suspend fun anyWatchNearby(timeoutMillis: Long, thresholdMeters: Double): Int {
    var finalResult: Int
    logger.atInfo("anyWatchNearby: timeoutMillis= $timeoutMillis thresholdMeters= $thresholdMeters")
    // The guard check sits before the try, so a rejected call returns 27 without running the
    // finally and cannot clear a flag that another call owns.
    if (isRanging()) {
      reportEventOccurred(
        ProximityEvent.InFlightEvent(
          ProximityEvent.RequestType.REQUEST_TYPE_ANY_WATCH_NEARBY,
          inFlightRequestType,
        )
      )
      return 27
    }
    try {
      // Set right after taking the guard so a call rejected meanwhile reports this request type.
      inFlightRequestType = ProximityEvent.RequestType.REQUEST_TYPE_ANY_WATCH_NEARBY
      val preconditionsCheckRequest =
        PreconditionsCheckRequest.newBuilder()
          .setCheckDeviceSecure(true)
          .setCheckDeviceLock(true)
          .build()
      finalResult =
        isDeviceNearbyInternal(timeoutMillis, thresholdMeters, preconditionsCheckRequest)
      logger.atInfo("anyWatchNearby result: $finalResult")
    } finally {
      // Runs on success, exception and cancellation alike, so a failed check never leaves later
      // calls rejected with 27.
      isRanging.set(false)
      inFlightRequestType = ProximityEvent.RequestType.REQUEST_TYPE_UNSPECIFIED
    }
    return finalResult
  }

  /**
   * Same flow as anyWatchNearby, but preconditions, preferred ranging methods and an optional
   * target node come from the caller.
   */
  override suspend fun isDeviceNearby(proximityParams: ProximityParams): Int {
    logger.atInfo("isDeviceNearby: proximityParams=$proximityParams")
    if (isRanging()) {
      reportEventOccurred(
        ProximityEvent.InFlightEvent(
          ProximityEvent.RequestType.REQUEST_TYPE_IS_DEVICE_NEARBY,
          inFlightRequestType,
        )
      )
      return 27
    }
    try {
      inFlightRequestType = ProximityEvent.RequestType.REQUEST_TYPE_IS_DEVICE_NEARBY
      val finalResult =
        isDeviceNearbyInternal(
          proximityParams.timeoutMillis,
          proximityParams.thresholdMeters,
          proximityParams.preconditionsCheckRequest,
          proximityParams.preferredrangingMethodList,
          proximityParams.target,
        )
      logger.atInfo("isDeviceNearby result: $finalResult")
      return finalResult
    } finally {
      isRanging.set(false)
      inFlightRequestType = ProximityEvent.RequestType.REQUEST_TYPE_UNSPECIFIED
    }
  }

  /**
   * Acquires the guard as a side effect: returns false after flipping the flag from false to true,
   * meaning the caller now owns it and must clear it; returns true when it was already set,
   * leaving it untouched. Example: the first caller gets false and proceeds, a second caller
   * during that run gets true and returns 27.
   */
  private fun isRanging(): Boolean {
    // Check if ranging is already in progress
    if (!isRanging.compareAndSet(false, true)) {
      logger.atInfo("Ranging already in progress")
      return true
    }
    return false
  }

  private suspend fun isDeviceNearbyInternal(
    timeoutMillis: Long,
    thresholdMeters: Double,
    preconditionsCheckRequest: PreconditionsCheckRequest,
    preferredRangingMethodList: List<Int> = listOf(),
    target: String? = null,
  ): Int {
    // Reset the last result
    lastRangingResult = null
    // Messaging, ranging and total latencies in the event are all measured from this mark.
    val startElapsedTime = clock.elapsedRealtime
    var adPreprocessDuration = Duration.ZERO
    var adRangingTime = Duration.ZERO
    // Written by the listener whenever the watch sends a RangingResponse on the status path; only
    // the last message received is kept. Read after the timed block to pick the timeout code and
    // the watch-side error in the event.
    var receivedRangingError: RangingError? = null
    val adRangingStatusListener =
      object : MessageClient.OnMessageReceivedListener {
        override fun onMessageReceived(messageEvent: MessageEvent) {
          receivedRangingError =
            RangingResponse.parseFrom(messageEvent.data).rangingError
        }
      }

    var finalRangingMethod: Int? = null
    var finalWearDevice: DeviceInfo? = null
    val finalResultCode =
      try {
        // Yields null if timeoutMillis elapses first, cancelling the steps inside, including the
        // async ranging whose job is a child of this block; getFinalResult turns that null into a
        // code.
        withTimeoutOrNull(timeoutMillis) {
          val (wearDevice, errorCode) = getWearDeviceOrError(target, preferredRangingMethodList)
          // Recorded before the error check so the metrics event names the ranging method even
          // when a later step fails or times out.
          finalRangingMethod = wearDevice?.rangingMethod
          if (errorCode != 0) {
            logger.atWarning("No connected nodes found")
            return@withTimeoutOrNull errorCode
          }
          // A missing device with code 0 is treated as an internal error, 6.
          val device = wearDevice ?: return@withTimeoutOrNull 6
          val rangeValidator = rangeValidatorMap[device.rangingMethod]

          logger.atInfo("Using ${device.rangingMethod} validator")
          if (rangeValidator == null) {
            logger.atError("No validator found for ${device.rangingMethod}")
            return@withTimeoutOrNull 6
          }

          // Messaging latency covers only device lookup and validator selection, up to the point
          // where ranging begins.
          adPreprocessDuration = Duration.ofMillis(clock.elapsedRealtime - startElapsedTime)

          // The session both sides range with is made before either starts.
          val rangingConfig = rangeValidator.updateRangingConfig()
          val deferredResult: Deferred<Pair<RangeValidator.Result?, Duration>> =
            CoroutineScope(this.coroutineContext).async {
              startRanging(rangeValidator, device, thresholdMeters)
            }

          // The listener is registered before the request is sent so a status message from the
          // watch arrives at it; if registration fails, the already started ranging is cancelled
          // and 6 is returned.
          if (!safelyAddListener(adRangingStatusListener, device)) {
            deferredResult.cancel()
            return@withTimeoutOrNull 6
          }

          val response = sendRangingRequest(device, rangingConfig, preconditionsCheckRequest)
          // Kept outside the block so the event carries the watch's DeviceInfo even if waiting for
          // the local result then times out.
          finalWearDevice = response.deviceInfo
          val (resultCode, duration) = handleRangingResult(response, deferredResult)
          adRangingTime = duration
          resultCode
        }
      } finally {
        // The listener is removed on every exit path, including timeout and exceptions thrown
        // inside the block.
        safelyRemoveListener(adRangingStatusListener)
      }

    val finalResult = getFinalResult(finalResultCode, receivedRangingError)
    val rangingMethodUsed = toRangingMethodAtom(finalRangingMethod)
    // Null when local ranging never completed, e.g. on timeout or when the watch rejected the
    // request and the deferred was cancelled.
    val pdRangingError = lastRangingResult?.rangingResult?.let { toRangingErrorProto(it) }
    val adRangingError = receivedRangingError?.let { toAdRangingErrorProto(it) }
    // Reported as 0 when there is no local result or it carries no distance.
    val finalDistanceInMeters: Float = lastRangingResult?.distanceInMeters?.toFloat() ?: 0.0f
    val timeToResult = Duration.ofMillis(clock.elapsedRealtime - startElapsedTime)
    reportEventOccurred(
      ProximityEvent.ProximityResult(
        result = finalResult,
        rangingMethod = rangingMethodUsed,
        pdRangingError = pdRangingError,
        adRangingError = adRangingError,
        messagingLatency = adPreprocessDuration,
        rangingLatency = adRangingTime,
        totalLatency = timeToResult,
        deviceInfo = finalWearDevice,
        rangingDistanceMeters = finalDistanceInMeters,
      )
    )
    return finalResult
  }

  /**
   * Without a target the finder chooses the device and its error code is passed through unchanged.
   * With a target only a ranging method is selected: none usable gives (null, 8), otherwise a
   * WearDevice with an empty second field and code 0.
   */
  private suspend fun getWearDeviceOrError(
    target: String?,
    preferredRangingMethodList: List<Int>,
  ): Pair<WearDevice?, Int> {
    if (target == null) {
      logger.atInfo("Finding eligible device")
      return eligibleDeviceFinder.findEligibleDevice(true)
    }

    var rangingMethod = selectRangingMethodUseCase.invoke(target, preferredRangingMethodList)
    if (rangingMethod == null) {
      logger.atWarning("No ranging method found for target: $target")
      return Pair(null, 8)
    }
    return Pair(WearDevice(target, "", rangingMethod), 0)
  }

  /**
   * Pairs the validator's verdict with how long isWatchNearby took; that duration becomes
   * rangingLatency in the event.
   */
  private suspend fun startRanging(
    rangeValidator: RangeValidator,
    wearDevice: WearDevice,
    thresholdMeters: Double,
  ): Pair<RangeValidator.Result?, Duration> {
    val startTime = clock.elapsedRealtime
    val result = rangeValidator.isWatchNearby(thresholdMeters, wearDevice)
    return Pair(result, Duration.ofMillis(clock.elapsedRealtime - startTime))
  }

  /**
   * Method 1 maps to CS and 0 to UWB; null (device lookup failed) or any other value is reported
   * as unspecified.
   */
  private fun toRangingMethodAtom(rangingMethod: Int?):
    RangingMethodAtomProto {
      return when (rangingMethod) {
        1 ->
          RangingMethodAtomProto.RANGING_METHOD_CS
        0 ->
          RangingMethodAtomProto.RANGING_METHOD_UWB
        else -> RangingMethodAtomProto.RANGING_METHOD_UNSPECIFIED
      }
  }

  /**
   * Listens only to messages from the chosen watch's node on the literal ranging status path. Any
   * exception, including one from awaiting the registration task, is logged and reported as false.
   */
  private suspend fun safelyAddListener(
    adRangingStatusListener: MessageClient.OnMessageReceivedListener,
    wearDevice: WearDevice,
  ): Boolean {
    try {
      messageClient
        .addListener(
          adRangingStatusListener,
          Uri.Builder()
            .scheme("wear")
            .authority(wearDevice.nodeId)
            .path("/proximity_provider/ranging_status")
            .build(),
          MessageClient.FILTER_LITERAL,
        )
        .await()
    } catch (e: Exception) {
      logger.atError("Failed to add listener, exception: $e")
      return false
    }
    return true
  }

  /**
   * NonCancellable lets removal finish when called from the finally after a timeout has cancelled
   * the coroutine; failures are only logged.
   */
  private suspend fun safelyRemoveListener(
    adRangingStatusListener: MessageClient.OnMessageReceivedListener
  ) {
    try {
      withContext(NonCancellable) { messageClient.removeListener(adRangingStatusListener).await() }
    } catch (e: Exception) {
      logger.atError("Failed to remove listener, exception: $e")
    }
  }

  /**
   * A non-null code from the timed block passes through unchanged; null means the timeout hit, and
   * the watch's last error chooses the code. Example: SYSTEM_POLICY received gives 16, nothing
   * received gives 6.
   */
  private fun getFinalResult(finalResultCode: Int?, receivedRangingError: RangingError?): Int {
    if (finalResultCode == null) {
      return when (receivedRangingError) {
        RangingError.RANGING_ERROR_RANGING_METHOD_UNAVAILABLE -> {
          25
        }
        RangingError.RANGING_ERROR_FAILED_TO_START -> {
          20
        }
        RangingError.RANGING_ERROR_SYSTEM_POLICY -> {
          16
        }
        RangingError.RANGING_ERROR_MAX_RETRY_REACHED -> {
          18
        }
        RangingError.RANGING_ERROR_UNSPECIFIED -> {
          19
        }
        else -> {
          6
        }
      }
    }
    return finalResultCode
  }

  /**
   * When the watch answers with a status other than OK, local ranging is cancelled and the code
   * comes from the response with zero ranging time. Otherwise it waits for local ranging, stores
   * the result for the event and maps it: WITHIN_RANGE gives 0, OUT_OF_RANGE gives 1, and a null
   * result gives 23 like UNKNOWN.
   */
  private suspend fun handleRangingResult(
    response: ProximityProviderResponse,
    deferredResult: Deferred<Pair<RangeValidator.Result?, Duration>>,
  ): Pair<Int, Duration> {
    if (response.status != Code.OK) {
      deferredResult.cancel()
      val responseResultCode = toProximityResultCode(response)
      return Pair(responseResultCode, Duration.ZERO)
    }

    val (result, adRangingTime) = deferredResult.await()
    logger.atInfo("Final ranging result: $result")
    lastRangingResult = result
    return Pair(
      when (result?.rangingResult) {
        RangeValidator.RangingResult.WITHIN_RANGE -> {
          0
        }
        RangeValidator.RangingResult.OUT_OF_RANGE -> {
          1
        }
        RangeValidator.RangingResult.NO_RESULT -> {
          5
        }
        RangeValidator.RangingResult.INVALID_REQUEST -> {
          21
        }
        RangeValidator.RangingResult.UNAVAILABLE -> {
          15
        }
        RangeValidator.RangingResult.FAILED_TO_START -> {
          12
        }
        RangeValidator.RangingResult.SYSTEM_POLICY -> {
          11
        }
        RangeValidator.RangingResult.MAX_RETRY_REACHED -> {
          14
        }
        RangeValidator.RangingResult.ALREADY_RANGING -> {
          13
        }
        RangeValidator.RangingResult.UNKNOWN -> {
          23
        }
        RangeValidator.RangingResult.NOT_SUPPORTED -> {
          24
        }
        RangeValidator.RangingResult.CANCELLED -> {
          22
        }
        null -> {
          23
        }
      },
      adRangingTime,
    )
  }

  /**
   * Maps the watch's reported error onto the watch-side metrics values; UNSPECIFIED is reported as
   * no error and unlisted values as unknown.
   */
  private fun toAdRangingErrorProto(receivedRangingError: RangingError): RangingErrorAtomProto {
    return when (receivedRangingError) {
      RangingError.RANGING_ERROR_RANGING_METHOD_UNAVAILABLE -> RangingErrorAtomProto.RANGING_ERROR_AD_UNAVAILABLE
      RangingError.RANGING_ERROR_MAX_RETRY_REACHED -> RangingErrorAtomProto.RANGING_ERROR_AD_MAX_RETRY_REACHED
      RangingError.RANGING_ERROR_FAILED_TO_START -> RangingErrorAtomProto.RANGING_ERROR_AD_FAILED_TO_START
      RangingError.RANGING_ERROR_SYSTEM_POLICY -> RangingErrorAtomProto.RANGING_ERROR_AD_SYSTEM_POLICY
      RangingError.RANGING_ERROR_UNSPECIFIED -> RangingErrorAtomProto.RANGING_ERROR_AD_NO_ERROR
      RangingError.RANGING_ERROR_INVALID_REQUEST -> RangingErrorAtomProto.RANGING_ERROR_AD_INVALID_REQUEST
      else -> RangingErrorAtomProto.RANGING_ERROR_AD_UNKNOWN
    }
  }

  /**
   * Maps each local RangingResult onto its phone-side metrics value, including the within-range
   * and out-of-range outcomes, so the event always records the local verdict when one exists.
   */
  fun toRangingErrorProto(rangingResult: RangeValidator.RangingResult): RangingErrorAtomProto {
    return when (rangingResult) {
      RangeValidator.RangingResult.WITHIN_RANGE -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_WITHIN_RANGE
      }
      RangeValidator.RangingResult.OUT_OF_RANGE -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_OUT_OF_RANGE
      }
      RangeValidator.RangingResult.UNAVAILABLE -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_UNAVAILABLE
      }
      RangeValidator.RangingResult.INVALID_REQUEST -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_INVALID_REQUEST
      }
      RangeValidator.RangingResult.CANCELLED -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_CANCELLED
      }
      RangeValidator.RangingResult.UNKNOWN -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_UNKNOWN
      }
      RangeValidator.RangingResult.NO_RESULT -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_NO_RESULT
      }
      RangeValidator.RangingResult.NOT_SUPPORTED -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_NOT_SUPPORTED
      }
      RangeValidator.RangingResult.ALREADY_RANGING -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_ALREADY_RANGING
      }
      RangeValidator.RangingResult.FAILED_TO_START -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_FAILED_TO_START
      }
      RangeValidator.RangingResult.SYSTEM_POLICY -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_SYSTEM_POLICY
      }
      RangeValidator.RangingResult.MAX_RETRY_REACHED -> {
        RangingErrorAtomProto.RANGING_ERROR_PD_MAX_RETRY_REACHED
      }
    }
  }

  /**
   * Translates the watch's status into a result code. PRECONDITION_FAILED is refined by the
   * precondition error: any of the three Bluetooth adapter states gives 7, UWB disabled 25, CS
   * disabled 20, anything else 26; unlisted statuses give 23.
   */
  private fun toProximityResultCode(response: ProximityProviderResponse): Int {
    logger.atInfo("Response status: ${response.status}")
    return when (response.status) {
      Code.OK -> 0
      Code.FOREGROUND_REQUIRED -> 22
      Code.BACKGROUND_ACTIVITY_START_NEEDED -> 21
      Code.PRECONDITION_FAILED -> {
        logger.atInfo("Precondition error: ${response.rangingResponse.preconditionError}")
        when (response.rangingResponse.preconditionError) {
          PreconditionError.PRECONDITION_ERROR_BLUETOOTH_ADAPTER_ENABLING,
          PreconditionError.PRECONDITION_ERROR_BLUETOOTH_ADAPTER_DISABLING,
          PreconditionError.PRECONDITION_ERROR_BLUETOOTH_ADAPTER_DISABLED ->
            7
          PreconditionError.PRECONDITION_ERROR_UWB_ADAPTER_DISABLED ->
            25
          PreconditionError.PRECONDITION_ERROR_CS_ADAPTER_DISABLED ->
            20
          else -> 26
        }
      }
      Code.INVALID_REQUEST -> 20
      Code.INTERNAL_ERROR -> 6
      else -> 23
    }
  }

  /**
   * Sends the ranging config and the precondition checks to the watch in one request;
   * handleRangingResult inspects the response's status and precondition error.
   */
  private suspend fun sendRangingRequest(
    wearDevice: WearDevice,
    rangingConfig: RangingConfig,
    preconditionsCheckRequest: PreconditionsCheckRequest,
  ): ProximityProviderResponse {
    return messenger.sendRequest(
      wearDevice,
      ProximityProviderRequest.newBuilder()
        .setRangingRequest(rangingConfig.toRangingRequest())
        .setPreconditionsCheckRequest(preconditionsCheckRequest)
        .build(),
    )
  }

  /**
   * Supported means the finder returns some device when proximity availability is not checked.
   */
  override suspend fun isProximityCheckingSupported(): Boolean {
    val quickFindResult = eligibleDeviceFinder.findEligibleDevice(checkProximityAvailable = false)
    return quickFindResult.first != null
  }

  /**
   * Returns the finder's own error code when no device qualifies with availability checked,
   * otherwise 0.
   */
  override suspend fun isProximityCheckingAvailable(): Int {
    val quickFindResult = eligibleDeviceFinder.findEligibleDevice(checkProximityAvailable = true)
    if (quickFindResult.first == null) {
      logger.atWarning("No nearby connected nodes found")
      return quickFindResult.second
    }
    return 0
  }
}
