/*
 * Decides whether to post a promotional notification for a paired watch, posts it through the
 * notification helper, and records when it was shown. One entry point starts from a Bluetooth
 * device carried in an intent: it requires the device to be bonded and looks up its Wear node id.
 * The other entry point takes a node id directly and can set an alarm instead of posting. Both
 * paths run checkPreconditions, then promoNotificationChecker, and then compute a show index from
 * the stored state. That state is read and saved per node id in the data store, so both paths
 * share one history for the same watch.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.wear.getConnectedNodesWithTimeout
import com.google.android.crossdeviceaccessservice.common.utils.wear.getNodeIdWithTimeout
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper
import com.google.android.gms.wearable.NodeClient
import java.time.Duration
import java.time.InstantSource
import java.time.ZoneId

/**
 * Each nullable constructor argument is optional. When one is null, the matching extra, pending
 * intent, tag or report is left out rather than treated as an error.
 */
class ShowPromoNotificationUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val dataStore: PromoNotificationDataStore,
  private val instantSource: InstantSource,
  private val checkPermissionUseCase: CheckPermissionUseCase,
  private val nodeClient: NodeClient,
  private val notificationHelper: PromoNotificationHelper,
  private val isEnabled: Boolean,
  @StringRes private val notificationTitleRes: Int,
  @StringRes private val notificationContentRes: Int,
  @DrawableRes private val notificationActionButtonId: Int? = null,
  private val contentIntent: Intent? = null,
  private val actionButtonIntent: Intent? = null,
  private val extraCompanionDeviceNodeIdKey: String? = null,
  private val extraCompanionDeviceNodeDisplayNameKey: String? = null,
  private val notificationTag: String? = null,
  private val reportPromoNotificationEventOccurredUseCase:
    ReportPromoNotificationEventOccurredUseCase? =
    null,
  private val promoNotificationChecker: PromoNotificationChecker,
) : ShowPromoNotificationUseCase {

  /**
   * Checks eligibility and shows a promotional notification for a given Bluetooth device.
   *
   * @param intent The intent carrying the Bluetooth device extra.
   */
  override suspend operator fun invoke(intent: Intent) {
    // The flag and the permission are checked first, so a disabled or unpermitted setup never
    // touches Bluetooth or the node client.
    if (!checkPreconditions()) {
      return
    }

    val bluetoothDevice: BluetoothDevice? = getBluetoothDevice(intent)
    if (bluetoothDevice == null) {
      logger.atError("ShowPromoNotificationUseCaseImpl: bluetoothDevice is null")
      return
    }

    // Only BOND_BONDED passes. A device that is still bonding is rejected like an unpaired one.
    if (!isBonded(bluetoothDevice)) {
      logger.atError("ShowPromoNotificationUseCaseImpl: bluetoothDevice is not bonded")
      return
    }

    val bluetoothDeviceNodeId = getNodeId(bluetoothDevice)
    // The checker and the data store are both keyed by this id, so a missing id ends the flow
    // here.
    if (bluetoothDeviceNodeId.isNullOrEmpty()) {
      logger.atError(
        "ShowPromoNotificationUseCaseImpl: bluetoothDeviceNodeId must not be empty if promo" +
          " notification should be shown"
      )
      return
    }

    if (!promoNotificationChecker.shouldShowPromoNotification(intent, bluetoothDeviceNodeId)) {
      logger.atInfo("ShowPromoNotificationUseCaseImpl: should not show promo notification")
      return
    }

    // Transformation: map show timestamps to the number of times the notification has been shown
    val notificationShownState =
      dataStore.getNotificationShownState(bluetoothDeviceNodeId).getOrNull()
    // The index counts earlier shows. With no stored state it is 0, and a stored index of 2 gives
    // 3. Because getOrNull turns a failed read into null, a read failure also yields 0.
    val index = (notificationShownState?.let { it.index + 1 } ?: 0)
    logger.atInfo("ShowPromoNotificationUseCaseImpl: showing promo notification, index: $index")

    val deviceName = bluetoothDevice.alias
    showPromoNotification(bluetoothDeviceNodeId, deviceName, index)

    // The timestamp is saved only after the broadcast is sent. If showing throws, no time is
    // recorded.
    val time = instantSource.instant()
    dataStore.saveNotificationShownTimestamp(bluetoothDeviceNodeId, time)
  }

  /**
   * Checks eligibility and shows a promotional notification for a given node id or schedules the
   * notification to be shown in the next evening window.
   *
   * @param connectionIntent The intent passed on to the promo notification checker.
   * @param inputNodeId The Wear node id the notification is shown for.
   * @param timeBasedBlockingReceiverClass If this is not null, the notification is scheduled as a
   *   broadcast to this receiver instead of being shown now.
   */
  override suspend operator fun invoke(
    connectionIntent: Intent,
    inputNodeId: String,
    timeBasedBlockingReceiverClass: Class<*>?,
  ): Boolean {
    // An empty id is rejected before any other check runs, so the log here also covers disabled
    // setups.
    if (inputNodeId.isEmpty()) {
      logger.atError(
        "ShowPromoNotificationUseCaseImpl: nodeId must not be empty if promo notification " +
          "should be shown"
      )
      return false
    }

    if (!checkPreconditions()) {
      return false
    }

    if (!promoNotificationChecker.shouldShowPromoNotification(connectionIntent, inputNodeId)) {
      logger.atInfo("ShowPromoNotificationUseCaseImpl: should not show promo notification")
      return false
    }

    // When scheduling, the call returns before the stored state is read and before any timestamp
    // is saved. The result is false only when the current time falls inside the blocked window.
    if (timeBasedBlockingReceiverClass != null) {
      return schedulePromoNotification(inputNodeId, timeBasedBlockingReceiverClass)
    }

    // Transformation: map show timestamps to the number of times the notification has been shown
    val notificationShownState = dataStore.getNotificationShownState(inputNodeId).getOrNull()
    val index = (notificationShownState?.let { it.index + 1 } ?: 0)

    // This path has no BluetoothDevice to read an alias from, so the name is looked up from the
    // node id.
    val wearNodeName = getBtDeviceNameOrDefault(inputNodeId)
    logger.atInfo("ShowPromoNotificationUseCaseImpl: showing promo notification, index: $index")
    showPromoNotification(inputNodeId, wearNodeName, index)

    val time = instantSource.instant()
    dataStore.saveNotificationShownTimestamp(inputNodeId, time)

    return true
  }

  private fun schedulePromoNotification(
    inputNodeId: String,
    timeBasedBlockingReceiverClass: Class<*>,
  ): Boolean {
    // A null window start means "now" is inside the 19:00 window, so nothing is scheduled.
    val time = calculateWindowStartMillis() ?: return false
    val alarmIntent =
      Intent(context, timeBasedBlockingReceiverClass).apply {
        action = SHOW_SCHEDULE_PROMO_ACTION
        putExtra(NODE_ID_EXTRA, inputNodeId)
      }
    logger.atInfo("ShowPromoNotificationUseCaseImpl: Scheduling promo notification for $inputNodeId")

    // The request code is always 0 and FLAG_UPDATE_CURRENT is set. A later call for the same
    // receiver class therefore matches the same PendingIntent and replaces its node id extra, so
    // one alarm stands per receiver.
    val pendingIntent =
      PendingIntent.getBroadcast(
        context,
        0,
        alarmIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
      )
    // If no AlarmManager is available, no alarm is set, but the method still returns true.
    val alarmManager: AlarmManager? = context.getSystemService(AlarmManager::class.java)
    // setWindow lets the alarm fire anywhere from the window start to one hour after it, for
    // example between 19:00 and 20:00.
    alarmManager?.setWindow(
      AlarmManager.RTC_WAKEUP,
      time,
      Duration.ofHours(1).toMillis(),
      pendingIntent,
    )
    return true
  }

  private fun calculateWindowStartMillis(): Long? {
    // The instant comes from instantSource and is placed in the device's default time zone, so the
    // window follows local clock time.
    val nowZonedDateTime = instantSource.instant().atZone(ZoneId.systemDefault())

    // Calculate target start time for today (19:00)
    val startOfWindow =
      nowZonedDateTime.withHour(START_OF_WINDOW_HOUR).withMinute(0).withSecond(0).withNano(0)

    // With the constants, the blocked window runs from 19:00 up to, but not including, 20:30.
    val endOfWindow = startOfWindow.plusMinutes(WINDOW_DURATION_MINUTES)

    // Worked cases: at 19:00 exactly or at 19:45, the time is inside the window and the method
    // returns null. At 18:00 it returns today at 19:00. At 21:00 it returns tomorrow at 19:00.
    if (!nowZonedDateTime.isBefore(startOfWindow) && nowZonedDateTime.isBefore(endOfWindow)) {
      logger.atInfo(
        "ShowPromoNotificationUseCaseImpl: Current time is within the do not schedule window." +
          " Not scheduling promo notification."
      )
      return null
    }

    // isAfter is reached only outside the window, so a true result here means the time is 20:30 or
    // later. In that case the next start is the following evening.
    val nextWindowStart =
      if (nowZonedDateTime.isAfter(startOfWindow)) {
        startOfWindow.plusDays(1)
      } else {
        startOfWindow
      }
    return nextWindowStart.toInstant().toEpochMilli()
  }

  /**
   * Shared by both invoke overloads. Both conditions must hold, and the flag is checked before the
   * permission call.
   */
  suspend fun checkPreconditions(): Boolean {
    if (!isEnabled) {
      logger.atInfo("ShowPromoNotificationUseCaseImpl: flag disabled")
      return false
    }

    if (!checkNotificationPermission()) {
      return false
    }
    return true
  }

  private suspend fun showPromoNotification(nodeId: String, deviceName: String, index: Int) {
    // Only the message body is resolved to text here. The title is passed on as a resource id.
    val promoMessage = context.getString(notificationContentRes)

    val contentIntent = convertToPendingIntent(contentIntent, 0, nodeId, deviceName, index)
    // This writes the tag extra into the stored actionButtonIntent object itself, on every call.
    // Repeated calls overwrite the same key, and the copy made in convertToPendingIntent picks the
    // tag up.
    actionButtonIntent?.let { intent -> notificationTag?.let { tag -> intent.putExtra("notification_tag", tag) } }
    // Request codes 0 and 1 keep the content and action pending intents distinct, even when both
    // wrap equal intents.
    val dismissIntent = convertToPendingIntent(actionButtonIntent, 1, nodeId, deviceName, index)

    notificationHelper.sendShowBroadcastToApp(
      notificationTitleRes,
      promoMessage,
      notificationActionButtonId,
      contentIntent,
      dismissIntent,
      notificationTag,
    )

    // The show is reported only when a reporter was supplied, and only after the broadcast was
    // sent.
    reportPromoNotificationEventOccurredUseCase?.reportShown(index)
  }

  private suspend fun checkNotificationPermission(): Boolean {
    // Check if the app has permission to show notifications.
    if (!checkPermissionUseCase(Manifest.permission.POST_NOTIFICATIONS)) {
      // A missing permission only logs a warning. There is no request for the permission and no
      // fallback.
      logger.atWarning("ShowPromoNotificationUseCaseImpl: POST_NOTIFICATIONS permission is not granted.")
      return false
    }

    return true
  }

  private fun getBluetoothDevice(intent: Intent): BluetoothDevice? {
    // A missing or wrongly typed extra yields null. This method only logs; the caller decides to
    // stop.
    val bluetoothDevice: BluetoothDevice? =
      intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
    if (bluetoothDevice == null) {
      logger.atWarning("ShowPromoNotificationUseCaseImpl: bluetooth device is null")
    }
    return bluetoothDevice
  }

  private fun isBonded(bluetoothDevice: BluetoothDevice): Boolean {
    return bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED
  }

  internal suspend fun getNodeId(bluetoothDevice: BluetoothDevice): String? {
    val bluetoothAddress =
      if (bluetoothDevice.address.isNotEmpty()) {
        bluetoothDevice.address
      } else {
        logger.atWarning("ShowPromoNotificationUseCaseImpl: bluetoothAddress is empty")
        return null
      }
    // A null or empty result is logged but returned unchanged. The caller rejects it.
    val bluetoothDeviceNodeId = nodeClient.getNodeIdWithTimeout(logger, bluetoothAddress)
    if (bluetoothDeviceNodeId.isNullOrEmpty()) {
      logger.atWarning("ShowPromoNotificationUseCaseImpl: bluetoothDeviceNodeId is empty")
    }
    return bluetoothDeviceNodeId
  }

  /**
   * Gets the bluetooth device name for a Wear node.
   *
   * If no bonded bluetooth device matches the given [nodeId], it looks for the display name of the
   * connected node with that id.
   *
   * If no name could be found, returns "your watch" as fallback.
   */
  internal suspend fun getBtDeviceNameOrDefault(nodeId: String): String {
    // 1. Try to get the name directly from the paired Bluetooth device.
    try {
      val bluetoothAdapter = context.getSystemService(BluetoothManager::class.java)?.adapter
      val bondedDevices: Set<BluetoothDevice>? = bluetoothAdapter?.bondedDevices

      // Bonded devices are queried one after another, each with its own timeout, so the delay
      // grows with the number of paired devices. The first device whose node id matches and whose
      // alias is non-empty wins. Because forEach is inline, the return exits
      // getBtDeviceNameOrDefault directly.
      bondedDevices?.forEach {
        try {
          val bondedDeviceNodeId = nodeClient.getNodeIdWithTimeout(logger, it.address)
          if (bondedDeviceNodeId == nodeId && !it.alias.isNullOrEmpty()) {
            return it.alias
          }
        } catch (e: Exception) {
          // A failure for one device is logged and the loop moves on to the next device.
          logger.atError("ShowPromoNotificationUseCaseImpl: Failed to get node id for ${it.address}", e)
        }
      }
    } catch (e: Exception) {
      // This outer catch covers failures in getting the adapter or the bonded set. In that case
      // the method falls through to the connected-node lookup.
      logger.atError("ShowPromoNotificationUseCaseImpl: Failed to get bluetooth device name for node $nodeId", e)
    }

    // 2. Fallback: Query all connected nodes and find the one matching the nodeId we received.
    val connectedNodes = nodeClient.getConnectedNodesWithTimeout(logger) ?: emptyList()
    val connectedNode = connectedNodes.find { it.id == nodeId }

    val nodeDisplayName = connectedNode?.displayName
    if (!nodeDisplayName.isNullOrEmpty()) {
      return nodeDisplayName
    }

    logger.atWarning(
      "ShowPromoNotificationUseCaseImpl: Failed to get node display name, no " +
        "connected node matching enrolled node id: $nodeId"
    )

    // 3. Last resort fallback.
    return "your watch"
  }

  private fun convertToPendingIntent(
    intent: Intent?,
    requestCode: Int,
    deviceId: String,
    deviceName: String,
    promoNotificationIndex: Int,
  ): PendingIntent? {
    if (intent == null) {
      return null
    }
    // The intent is copied, so the intents held by this class keep their original data and extras
    // across calls.
    val resultIntent = Intent(intent)
    // The node_id query parameter is appended only when the intent already has a data URI. Intents
    // without data only get the extras.
    resultIntent.data?.let { intentData ->
      resultIntent.setData(intentData.buildUpon().appendQueryParameter("node_id", deviceId).build())
    }

    // Each extra is added only when its key was supplied to the constructor. promo_index is always
    // added.
    extraCompanionDeviceNodeIdKey?.let { resultIntent.putExtra(it, deviceId) }
    extraCompanionDeviceNodeDisplayNameKey?.let { resultIntent.putExtra(it, deviceName) }
    resultIntent.putExtra("promo_index", promoNotificationIndex)
    // Both notification intents launch activities. Immutability stops the notification from
    // changing them, and FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
    return PendingIntent.getActivity(
      context,
      requestCode,
      resultIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
  }

  companion object {
    /**
     * The hour is read in local time. The window therefore covers 19:00 to 20:30, the alarm
     * targets 19:00, and the two extra keys pair with the receiver class given to
     * schedulePromoNotification.
     */
    private const val START_OF_WINDOW_HOUR = 19
    private const val WINDOW_DURATION_MINUTES = 90L
    private const val SHOW_SCHEDULE_PROMO_ACTION = "cross_device_unlock_show_schedule_promo_action"
    private const val NODE_ID_EXTRA = "com.google.android.crossdeviceaccessservice.node.id"
  }
}
