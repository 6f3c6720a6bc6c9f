/*
 * Answers ranging requests from a peer device. The request bytes are parsed as a
 * ProximityProviderRequest and checked for ranging info and a chosen method. They are then run
 * through CheckPreconditionUseCase and, if all checks pass, handed to ProximityForegroundService
 * in an intent that carries the ranging parameters and the sender's node id. Every outcome is
 * answered at once with a serialized ProximityProviderResponse that holds a status code plus this
 * device's build and hardware details. A timed wake lock is held while a request is handled, each
 * return path releases it, and access to the lock field is synchronized on the service.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.service

import android.content.Intent
import android.os.Build
import android.os.PowerManager
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.ext.service.startForegroundServiceSafely
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.DeviceInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.HardwareInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.SoftwareInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils.RangingMethodUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.protobuf.InvalidProtocolBufferException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProximityWearableListenerService : Hilt_ProximityWearableListenerService() {

  @Inject lateinit var logger: Logger
  @Inject lateinit var checkPreconditionUseCase: CheckPreconditionUseCase
  @Inject lateinit var rangingMethodUtils: RangingMethodUtils

  /**
   * Holds the lock for the request in progress; it is set to null on release, so a later release
   * finds nothing to drop.
   */
  private var wakeLock: PowerManager.WakeLock? = null

  override fun onCreate() {
    super.onCreate()
    logger.atInfo("ProximityWearableListenerService onCreate")
  }

  /**
   * Handles a request from a peer device.
   *
   * @return byte array of the [ProximityProviderResponse] to be sent back to the peer device, or
   *   null for an unknown path.
   */
  override fun onRequest(nodeId: String, path: String, request: ByteArray): Task<ByteArray>? {
    // Keep the device awake while the request is handled.
    acquireWakeLock()
    logger.atInfo("onRequest: nodeId=$nodeId, path=$path, request=$request")
    when (path) {
      "/proximity_provider/ranging_request" -> {
        logger.atInfo("Received ranging request from nodeId=$nodeId")
        val requestProto =
          try {
            ProximityProviderRequest.parseFrom(request)
          } catch (e: InvalidProtocolBufferException) {
            logger.atError("Failed to parse ProximityProviderRequest: $e")
            releaseWakeLock()
            // A malformed payload still gets a reply, INVALID_ARGUMENT with default error fields,
            // so the peer sees a status instead of a failed task.
            return buildResponseAsByteArray(Code.INVALID_ARGUMENT)
          }
        // Make sure at least one ranging method info is present in the ranging request.
        val rangingRequest = requestProto.rangingRequest
        if (!rangingRequest.hasUwbSessionInfo() && !rangingRequest.hasCsInitiatorInfo()) {
          logger.atError("Ranging request is empty, ignoring.")
          releaseWakeLock()
          return buildResponseAsByteArray(Code.INVALID_ARGUMENT)
        }
        // Make sure a ranging method is selected.
        val rangingMethodType = rangingMethodUtils.getRangingMethodType(rangingRequest)
        // With no method type there is nothing for the precondition check to test, so the request
        // is rejected here.
        if (rangingMethodType == null) {
          logger.atError("No ranging method is selected, ignoring.")
          releaseWakeLock()
          return buildResponseAsByteArray(Code.INVALID_ARGUMENT)
        }
        // Now check the preconditions.
        logger.atInfo("Checking preconditions for the ranging request.")
        // If the peer left preconditionsCheckRequest unset, the protobuf getter returns the
        // default message, whose flags read false, so both lock checks are skipped.
        val preconditionsCheckRequest = requestProto.preconditionsCheckRequest
        val preconditionError =
          checkPreconditionUseCase(
            rangingMethodType = rangingMethodType,
            checkDeviceLock = preconditionsCheckRequest.checkDeviceLock,
            checkDeviceSecure = preconditionsCheckRequest.checkDeviceSecure,
          )
        // Any value other than ERROR_UNSPECIFIED is sent back under FAILED_PRECONDITION, so the
        // peer can tell which check failed.
        if (preconditionError != PreconditionError.ERROR_UNSPECIFIED) {
          releaseWakeLock()
          return buildResponseAsByteArray(Code.FAILED_PRECONDITION, preconditionError = preconditionError)
        }
        // All preconditions are met, start the foreground service for an active ranging session.
        val intent =
          Intent(this, ProximityForegroundService::class.java).apply {
            action = "proximity_provider_ranging_action"
            // Only the ranging part is re-serialized for the foreground service, not the whole
            // incoming message.
            putExtra("ranging_params", rangingRequest.toByteArray())
            putExtra("ranging_status_destination_node_id", nodeId)
          }
        startForegroundServiceSafely(intent)
        // The wake lock is dropped as soon as the start is requested; it does not stay held for
        // the ranging session.
        releaseWakeLock()
        return buildResponseAsByteArray(Code.OK)
      }
      else -> {
        releaseWakeLock()
        return null
      }
    }
  }

  /**
   * The outer response and the nested RangingResponse carry the same status code; callers in this
   * class never pass rangingError, so it goes out as RANGING_ERROR_UNSPECIFIED.
   */
  private fun buildResponseAsByteArray(
    statusCode: Code,
    rangingError: RangingError = RangingError.RANGING_ERROR_UNSPECIFIED,
    preconditionError: PreconditionError = PreconditionError.ERROR_UNSPECIFIED,
  ): Task<ByteArray> =
    Tasks.forResult(
      ProximityProviderResponse.newBuilder()
        .setStatus(statusCode)
        .setRangingResponse(
          RangingResponse.newBuilder()
            .setStatus(statusCode)
            .setRangingError(rangingError)
            .setPreconditionError(preconditionError)
            .build()
        )
        .setDeviceInfo(
          DeviceInfo.newBuilder()
            .setSoftwareInfo(
              SoftwareInfo.newBuilder().setBuildId(Build.ID).setBuildType(Build.TYPE).build()
            )
            .setHardwareInfo(
              HardwareInfo.newBuilder()
                .setModel(Build.MODEL)
                .setManufacturer(Build.MANUFACTURER)
                .build()
            )
            .build()
        )
        .build()
        .toByteArray()
    )

  /**
   * Checks isHeld first because the timed acquire may already have expired, and clears the field
   * in every case.
   */
  private fun releaseWakeLock() {
    synchronized(this) {
      logger.atDebug(
        "ProximityWearableListenerService is wake lock held: ${wakeLock?.isHeld} for ProximityWearableListenerService"
      )
      if (wakeLock?.isHeld == true) {
        logger.atInfo("Release wake lock for ProximityWearableListenerService")
        wakeLock?.release()
      }
      wakeLock = null
    }
  }

  private fun acquireWakeLock() {
    synchronized(this) {
      val lock = WakeLockHelper.createWakeLock(this, "ProximityWearableListenerService")
      logger.atInfo(
        "acquire wakelock for 1000 millis for ProximityWearableListenerService"
      )
      // Not reference-counted, so one release drops the lock; the 1000 ms timeout frees it by
      // itself if no release comes.
      lock.setReferenceCounted(false)
      lock.acquire(1000L)
      wakeLock = lock
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("ProximityWearableListenerService onDestroy")
    // Drops any lock still held if the service is torn down while a request is in progress.
    releaseWakeLock()
  }

  companion object {}
}
