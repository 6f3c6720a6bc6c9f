/*
 * Runs a foreground service that, given a start-ranging intent, parses a protobuf RangingRequest
 * from an extra, picks an injected Ranger by ranging method type, and runs it in a coroutine on
 * the injected scope. onStartCommand first takes a short wake lock and goes foreground, then
 * dispatches the intent. Every rejection path, and the end of each ranging job, goes through
 * stopSelfAndReleaseWakeLock. If a destination node id extra is present, the ranging outcome is
 * mapped to a RangingError and sent to that node through the Wearable MessageClient. The ranger
 * and rangingJob fields hold the current session, so a later request or onDestroy can stop it
 * first.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.PowerManager.WakeLock
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.Ranger
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.data.proximity.CsRangingConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.UwbRangingConfig
import com.google.android.crossdeviceaccessservice.common.ext.service.stopSelfForeground
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils.RangingMethodUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.MessageClient
import com.google.protobuf.InvalidProtocolBufferException
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

@AndroidEntryPoint
class ProximityForegroundService : Hilt_ProximityForegroundService() {


  @Inject
  lateinit var messageClient: MessageClient

  @Inject lateinit var scope: CoroutineScope
  @Inject lateinit var logger: Logger

  @Inject lateinit var rangingMethodUtils: RangingMethodUtils

  @Inject
  lateinit var rangerMap: Map<Int, @JvmSuppressWildcards Ranger>

  /**
   * Last ranger chosen; it is kept after its job ends and is replaced only by the next request.
   */
  private var ranger: Ranger? = null
  @VisibleForTesting
  internal var rangingJob: Job? = null
  /**
   * Written in onStartCommand and cleared in releaseWakeLock, both inside synchronized(this).
   */
  private var wakeLock: WakeLock? = null

  override fun onCreate() {
    super.onCreate()
    logger.atInfo("ProximityForegroundService onCreate")
    createNotificationChannel()
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    logger.atInfo("ProximityForegroundService onStartCommand: intent=$intent")
    // The lock is not reference counted, so one release frees it however often it was acquired.
    // The 3000 ms timeout drops it on its own if no release happens.
    synchronized(this) {
      val lock = WakeLockHelper.createWakeLock(this, TAG)
      logger.atInfo("acquire wakelock for 3000 millis for $TAG")
      lock.setReferenceCounted(false)
      lock.acquire(3000L)
      wakeLock = lock
    }
    // Runs before the intent is checked, so the service is in the foreground even on the paths
    // that stop it straight away.
    ServiceCompat.startForeground(
      this,
      NOTIFICATION_ID,
      createNotification(),
      ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
    )

    // A null intent, as on a sticky restart, stops the service without ranging.
    if (intent == null) {
      logger.atWarning("Intent is null, stopping.")
      stopSelfAndReleaseWakeLock()
      return START_STICKY
    }

    handleIntent(intent)
    return START_STICKY
  }

  /**
   * Called from onCreate so the channel exists before startForeground posts the notification.
   */
  private fun createNotificationChannel() {
    val notificationManagerCompat = NotificationManagerCompat.from(this)
    notificationManagerCompat.createNotificationChannel(
      NotificationChannelCompat.Builder(
          NOTIFICATION_CHANNEL_ID,
          NotificationManagerCompat.IMPORTANCE_MIN
        )
        .setName(getString(R.string.proximity_provider_notification_channel_name))
        .build()
    )
  }

  @VisibleForTesting
  @SuppressLint("WakelockTimeout")
  internal fun stopSelfAndReleaseWakeLock() {
    releaseWakeLock()
    stopSelfForeground(logger)
  }

  /**
   * Only a lock still held is released, because the 3000 ms timeout may already have freed it. The
   * field is cleared either way.
   */
  @SuppressLint("WakelockTimeout")
  private fun releaseWakeLock() {
    synchronized(this) {
      logger.atDebug("is wakelock held: ${wakeLock?.isHeld} for $TAG")
      if (wakeLock?.isHeld == true) {
        logger.atInfo("Release wake lock for $TAG")
        wakeLock?.release()
      }
      wakeLock = null
    }
  }

  private fun handleIntent(intent: Intent) {
    logger.atInfo("handleIntent: intent=$intent")
    val action = intent.action
    if (action == null) {
      logger.atWarning("Intent action is null, stopping.")
      stopSelfAndReleaseWakeLock()
      return
    }

    when (action) {
      ACTION_START_RANGING -> {
        logger.atInfo("Received intent to start ranging.")
        if (!intent.hasExtra(EXTRA_RANGING_PARAMS)) {
          logger.atWarning("Intent does not have ranging params, stopping.")
          stopSelfAndReleaseWakeLock()
          return
        }

        val rangingRequest: RangingRequest
        try {
          // A payload that is not a valid RangingRequest stops the service here.
          rangingRequest = RangingRequest.parseFrom(intent.getByteArrayExtra(EXTRA_RANGING_PARAMS))
        } catch (e: InvalidProtocolBufferException) {
          logger.atError("Failed to parse ranging params.")
          stopSelfAndReleaseWakeLock()
          return
        }
        // Null means the request carries no session info that maps to a method type.
        val rangingMethodTypeOptional = rangingMethodUtils.getRangingMethodType(rangingRequest)
        if (rangingMethodTypeOptional == null) {
          logger.atWarning("Ranging params does not have required session info, stopping.")
          stopSelfAndReleaseWakeLock()
          return
        }

        // Optional; when absent, the ranging result is not reported to any node.
        val statusDestinationNodeId =
          if (intent.hasExtra(EXTRA_RANGING_STATUS_DESTINATION_NODE_ID))
            intent.getStringExtra(EXTRA_RANGING_STATUS_DESTINATION_NODE_ID)
          else null

        // startRanging suspends, so it is launched and onStartCommand returns at once.
        scope.launch {
          startRanging(
            rangingRequest,
            statusDestinationNodeId,
            rangingMethodTypeOptional
          )
        }
      }
      else -> {
        logger.atWarning("Unsupported action: $action")
        stopSelfAndReleaseWakeLock()
      }
    }
  }

  @VisibleForTesting
  internal suspend fun startRanging(
    rangingRequest: RangingRequest,
    statusDestinationNodeId: String?,
    rangingMethodType: Int
  ) {
    // Stops a running session before starting another. stopRanging goes first so the ranger's
    // suspended call can return; the job is then cancelled and joined for at most 1000 ms. The
    // finally drops the job reference even when the join times out.
    if (ranger?.isRanging() == true || rangingJob?.isActive == true) {
      logger.atInfo("Ranging is already running.")
      ranger?.stopRanging()
      try {
        try {
          withTimeout(1000) { rangingJob?.cancelAndJoin() }
        } catch (e: TimeoutCancellationException) {
          logger.atWarning("Failed to cancel ranging job.")
        }
      } finally {
        rangingJob = null
      }
    }

    // Looked up only after any old session is torn down, so an unsupported type still stops the
    // previous run.
    val newRanger = rangerMap[rangingMethodType]
    if (newRanger == null) {
      logger.atWarning("Ranging method is not supported: $rangingMethodType")
      stopSelfAndReleaseWakeLock()
      return
    }

    ranger = newRanger

    // startRanging returns right after the launch, and rangingJob tracks the session for the
    // checks above and for onDestroy.
    rangingJob = scope.launch {
      logger.atInfo("startRanging")

      val rangingConfig = toRangingConfig(rangingRequest)
      if (rangingConfig == null) {
        logger.atWarning("Ranging config is null, stopping.")
        stopSelfAndReleaseWakeLock()
        return@launch
      }

      // Suspends until the ranger finishes. The result is reported and then the service stops, so
      // each run serves one request.
      val rangingError = newRanger.startRanging(rangingConfig, statusDestinationNodeId)
      logger.atInfo("startRanging result: $rangingError")

      notifyRangingResult(statusDestinationNodeId, rangingError)
      stopSelfAndReleaseWakeLock()
    }
  }

  @VisibleForTesting
  internal suspend fun notifyRangingResult(
    destinationNodeId: String?,
    rangingError: Ranger.RangingResult
  ) {
    if (destinationNodeId == null) {
      return
    }

    // ApiException and other failures are logged and swallowed so the service still stops
    // afterwards. CancellationException is rethrown so that cancelling the job is not turned into
    // normal completion.
    try {
      messageClient
        .sendMessage(
          destinationNodeId,
          RANGING_STATUS_PATH,
          RangingResponse.newBuilder()
            .setRangingError(rangingError.toProtoRangingError())
            .build()
            .toByteArray()
        )
        .await()
      logger.atInfo("notified rangingError=$rangingError to destinationNodeId=$destinationNodeId")
    } catch (e: ApiException) {
      logger.atError("Failed to send ranging error to peer device: $e")
    } catch (e: CancellationException) {
      logger.atError("Message sending cancelled: $e")
      throw e
    } catch (e: Exception) {
      logger.atError("Unexpected error while sending message: $e")
    }
  }

  /**
   * SUCCESS maps to RANGING_ERROR_UNSPECIFIED, meaning no error. The else branch covers any other
   * RangingResult value.
   */
  private fun Ranger.RangingResult.toProtoRangingError(): RangingError =
    when (this) {
      Ranger.RangingResult.SUCCESS -> RangingError.RANGING_ERROR_UNSPECIFIED
      Ranger.RangingResult.FAILED_TO_START -> RangingError.RANGING_ERROR_FAILED_TO_START
      Ranger.RangingResult.SYSTEM_POLICY -> RangingError.RANGING_ERROR_SYSTEM_POLICY
      Ranger.RangingResult.MAX_RETRY_REACHED -> RangingError.RANGING_ERROR_MAX_RETRY_REACHED
      Ranger.RangingResult.INVALID_REQUEST -> RangingError.RANGING_ERROR_INVALID_REQUEST
      Ranger.RangingResult.UNAVAILABLE ->
        RangingError.RANGING_ERROR_RANGING_METHOD_UNAVAILABLE
      else -> RangingError.RANGING_ERROR_UNKNOWN
    }

  /**
   * UWB session info is checked first, so a request with both UWB and CS info gets a
   * UwbRangingConfig. A duration of 0 counts as unset: UWB then uses 2000 ms and CS uses 6000 ms,
   * while a request of 1500 keeps 1500 for either.
   */
  @VisibleForTesting
  internal fun toRangingConfig(request: RangingRequest): RangingConfig? {
    if (request.hasUwbSessionInfo()) {
      val uwbSessionInfo = request.uwbSessionInfo
      // This device always takes the controller role here, with session id 0. The addresses, key
      // and preamble index come straight from the request's UWB session info.
      return UwbRangingConfig(
        controllerAddress = Objects.requireNonNull(uwbSessionInfo.controllerAddress.address.toByteArray()),
        controleeAddress = Objects.requireNonNull(uwbSessionInfo.controleeAddress.address.toByteArray()),
        uwbPreambleIndex = uwbSessionInfo.channelParams.preambleIndex,
        sessionKey = Objects.requireNonNull(uwbSessionInfo.sessionKey.sessionKey.toByteArray()),
        isAdUwbController = true,
        sessionId = 0,
        isAoaDisabled = uwbSessionInfo.disableAoa,
        rangingDurationMillis =
          if (request.rangingDurationMillis == 0L) {
            // 2 seconds when the request leaves the duration unset
            2000L
          } else {
            request.rangingDurationMillis
          }
      )
    }

    if (request.hasCsInitiatorInfo()) {
      return CsRangingConfig(
        rangingDurationMillis =
          if (request.rangingDurationMillis == 0L) {
            // 6 seconds when the request leaves the duration unset
            6000L
          } else {
            request.rangingDurationMillis
          }
      )
    }

    // Returning null makes the ranging coroutine stop the service without calling the ranger.
    logger.atWarning("Ranging request does not have any session info, stopping.")

    return  null
  }

  /**
   * Posted by startForeground on the minimum-importance channel created in onCreate.
   */
  private fun createNotification(): Notification {
    return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
      .setContentTitle(getString(R.string.proximity_provider_notification_title))
      .setContentText(getString(R.string.proximity_provider_notification_text))
      .setSmallIcon(R.drawable.settings_icon)
      .build()
  }

  /**
   * Only an active job is stopped and cancelled. The wake lock is released in every case.
   */
  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("ProximityForegroundService onDestroy")
    if (rangingJob?.isActive == true) {
      logger.atInfo("Stopping ranging.")
      ranger?.stopRanging()
      rangingJob?.cancel()
    }
    releaseWakeLock()
  }

  companion object {
    private const val TAG = "ProximityForegroundService"
    private const val NOTIFICATION_ID = 1
    private const val NOTIFICATION_CHANNEL_ID = "proximity_provider_channel_id"

    /**
     * Public so callers can build the start intent: the action, the serialized RangingRequest
     * extra, and the optional node id that receives the result.
     */
    const val ACTION_START_RANGING = "proximity_provider_ranging_action"
    const val EXTRA_RANGING_PARAMS = "ranging_params"
    const val EXTRA_RANGING_STATUS_DESTINATION_NODE_ID = "ranging_status_destination_node_id"

    /**
     * Wearable message path used when sending the RangingResponse to the destination node.
     */
    const val RANGING_STATUS_PATH = "/proximity_provider/ranging_status"
  }
}
