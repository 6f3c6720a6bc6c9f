/*
 * Runs the left-behind reminder end to end. Each test changes the enrolled phone's Bluetooth link
 * on a shadowed device, sends the matching broadcast to the app, then starts LeftBehindService
 * from the intent the app asked for. It then checks the alarm, notifications and vendor atoms that
 * follow. Setup enrolls the phone over the wearable network and waits for the watch's
 * acknowledgement. One ServiceController is kept across calls, so later starts reach the same live
 * service, while a service that stopped itself is replaced by a new one. Because the app works on
 * its IO scope, results are awaited by polling the main looper rather than read at once.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.service

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult
import android.os.Looper
import android.os.SystemClock
import androidx.health.services.client.ExerciseClient
import androidx.health.services.client.data.ExerciseType
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth.BluetoothBroadcastReceiver
import com.google.android.crossdeviceaccessservice.awaitAtom
import com.google.android.crossdeviceaccessservice.awaitOnMainLooper
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.unregisterOtherAppReceivers
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.WearableNetwork
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The watch's left-behind reminder, from the enrolled phone's Bluetooth link to the alert: the
 * platform's Bluetooth broadcasts reach the manifest's receiver, which starts LeftBehindService
 * (run here as the system runs it); the service arms the reminder alarm and, when it fires, alerts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class LeftBehindReminderTest {
  /**
   * Collects the vendor atoms that the tests read through atom().
   */
  private val stats = installRecordingStats()

  /**
   * Kotlin runs field initializers and init blocks in the order written, so this block runs before
   * network and the fields below it are set.
   */
  init {
    // The phone is this watch's peer node, set before the network is first used.
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$PHONE|Pixel 9|$PHONE_ADDRESS")
    // Exact alarms are allowed by default; one test turns them off for itself.
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
  }

  private val app = RuntimeEnvironment.getApplication()
  private val network = WearableNetwork.get(app)
  /**
   * Shadow of the alarm manager, used to read scheduled alarms and to fire them.
   */
  private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
  private val notifications = app.getSystemService(NotificationManager::class.java)
  private val adapter = app.getSystemService(BluetoothManager::class.java).adapter
  private val phone = adapter.getRemoteDevice(PHONE_ADDRESS)
  /**
   * Controller of the last LeftBehindService the test started. It is kept so that a service still
   * running receives the next command instead of a new instance getting it.
   */
  private var service: ServiceController<LeftBehindService>? = null
  /**
   * Raised before each start command, so every command gets a new start id: 1, 2, 3 and so on.
   */
  private var startId = 0

  @Before
  fun enrollThePhone() {
    // Granted before enrollment, since the platform requires BLUETOOTH_CONNECT for reading a
    // device's name.
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    shadowOf(phone).setName("Pixel 9")
    shadowOf(phone).setConnected(true)
    // Collects the messages the watch sends to the phone, so the enrollment's acknowledgement can
    // be awaited.
    val acks = LinkedBlockingQueue<MessageEvent>()
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onMessageReceived(nodeId: String, message: MessageEvent) {
          acks.put(message)
        }
      }
    )
    // The enrollment arrives as a data item written by the phone's node, naming the phone and this
    // watch's local node.
    val request = PutDataMapRequest.create("/leftbehind/enrollment/device")
    request.dataMap.putString("primary_id_address", PHONE)
    request.dataMap.putString("associated_id_address", network.localNode.id)
    network.putDataItemFromPeer(PHONE, request.asPutDataRequest())
    // Waits up to 20 seconds. If no acknowledgement arrives, poll returns null and the !! fails
    // setup.
    assertEquals("/leftbehind/enrollment/enroll/ack", acks.poll(20, TimeUnit.SECONDS)!!.path)
    app.unregisterOtherAppReceivers()
  }

  /**
   * The peer setting is a system property, and the current exercise is set through
   * ExerciseClient's static method. Either would carry into the next test if left in place.
   */
  @After
  fun clearSettings() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
    ExerciseClient.setCurrentExercise(null, null)
  }

  @Test
  fun phoneLeftBehind_armsTheAlarm_whichAlertsWithThePhonesName_untilThePhoneIsBack() {
    // A disconnection of the enrolled phone must start the service; the !! fails the test if it
    // did not.
    val started = phoneLink(connected = false)!!

    // In the foreground while the phone is away, with the reminder alarm a minute ahead.
    val foreground = shadowOf(started).lastForegroundNotification!!
    assertTrue(shadowOf(foreground).contentText.contains("Pixel 9"))
    val alarm = awaitAlarm()
    assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
    // The alarm must be due within a minute and not already due. With elapsed time at 10,000 ms, a
    // trigger at 70,000 passes and one at 10,000 fails.
    assertTrue(alarm.triggerAtTime - SystemClock.elapsedRealtime() in 1..60_000)
    // atom() waits for the disconnection atom; its first value is the disconnection reason.
    assertEquals(DisconnectionReason.DISCONNECTION_REASON_BT_DISCONNECTED.number, atom(BT_DISCONNECTION).values[0].intValue)

    // The phone's departure request is taken in and answered.
    val departure = network.sendRequestFromPeer(PHONE, DEPARTURE_PATH, byteArrayOf())
    // The request is answered off the test thread, so the test waits for the task to complete
    // before reading its result.
    idleUntil { departure.isComplete }
    assertArrayEquals(byteArrayOf(), departure.result)

    // Firing the alarm makes the app start the service again; runStartedService delivers that
    // start to the running instance.
    alarms.fireAlarm(alarm)
    runStartedService()
    val alert = awaitOnMainLooper { shadowOf(notifications).getNotification(ALERT_NOTIFICATION_ID) }
    assertEquals("You may have left Pixel 9 behind", shadowOf(alert).contentText)
    assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(alert.channelId).importance)

    // The reconnection's broadcast reaches the same service, which then stops itself. The test
    // waits for that stop before checking that the alert is gone.
    phoneLink(connected = true)
    idleUntil { shadowOf(service!!.get()).isStoppedBySelf }
    assertNull(shadowOf(notifications).getNotification(ALERT_NOTIFICATION_ID))
    // The session ends with the phone's return, reported with its reminder.
    assertEquals(TriggerResult.TRIGGER_RESULT_SUCCESS.number, atom(BT_CONNECTION).values[3].intValue)
  }

  @Test
  fun phoneBackBeforeTheAlarm_cancelsIt_andReportsTheReminderWithTheExerciseInProgress() {
    // Set before the disconnection, so the exercise is already in progress when the reminder is
    // reported.
    ExerciseClient.setCurrentExercise("com.example.workout", ExerciseType(RUNNING))
    phoneLink(connected = false)
    awaitAlarm()
    // Only waits for the disconnection atom, so the reconnection follows a disconnection the app
    // has already reported.
    atom(BT_DISCONNECTION)

    phoneLink(connected = true)

    val reminder = atom(REMINDER_TRIGGERED)
    assertEquals(TriggerResult.TRIGGER_RESULT_RECONNECTED.number, reminder.values[0].intValue)
    assertEquals(WhsExerciseType.WHS_EXERCISE_TYPE_RUNNING.number, reminder.values[4].intValue)
    // With no wakeup alarm left, the reconnection has cancelled the reminder alarm rather than
    // letting it fire.
    assertNull(reminderAlarm())
    assertNull(shadowOf(notifications).getNotification(ALERT_NOTIFICATION_ID))
  }

  @Test
  fun phoneBackBeforeTheAlarm_cancelsTheInAppAlarm_whenExactAlarmsAreNotAllowed() {
    // Turned off before the disconnection, so the reminder alarm is armed while exact alarms are
    // not allowed. That alarm is still found by its wakeup type.
    ShadowAlarmManager.setCanScheduleExactAlarms(false)
    phoneLink(connected = false)
    awaitAlarm()
    atom(BT_DISCONNECTION)

    phoneLink(connected = true)

    assertEquals(TriggerResult.TRIGGER_RESULT_RECONNECTED.number, atom(REMINDER_TRIGGERED).values[0].intValue)
    assertNull(reminderAlarm())
  }

  @Test
  fun alarmWhileTheWatchIsOffBody_suppressesTheAlert_andReportsIt() {
    // The watch's off-body sensor says it is not worn.
    app.sendBroadcast(
      Intent(SENSOR_EVENT_ACTION).setPackage(app.packageName).putExtra("crossdeviceaccessservice.sensor_event_data", OFF_BODY)
    )
    // The off-body event is sent before the disconnection, so the watch's off-body state is
    // already set when the alarm fires.
    phoneLink(connected = false)
    val alarm = awaitAlarm()
    atom(BT_DISCONNECTION)

    alarms.fireAlarm(alarm)
    // The alarm's start reaches the service, which reports the suppression instead of posting the
    // alert.
    runStartedService()

    assertEquals(TriggerResult.TRIGGER_RESULT_SUPPRESSED_OFF_BODY.number, atom(REMINDER_TRIGGERED).values[0].intValue)
    assertNull(shadowOf(notifications).getNotification(ALERT_NOTIFICATION_ID))
  }

  @Test
  fun disconnectOfAnotherDevice_startsNothing() {
    // An address other than the enrolled phone's.
    val headphones = adapter.getRemoteDevice("11:22:33:44:55:66")
    shadowOf(headphones).setConnected(false)

    sendBluetoothBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headphones))

    // The receiver finishes the broadcast once its work on the IO scope is done.
    val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.single { it is BluetoothBroadcastReceiver }
    // Blocks, for at most 20 seconds, until the receiver finishes its pending broadcast. Only
    // after that does a null next service show that nothing was started, rather than that nothing
    // was started yet.
    shadowOf(shadowOf(receiver).originalPendingResult).future.get(20, TimeUnit.SECONDS)
    assertNull(shadowOf(app).nextStartedService)
    assertNull(reminderAlarm())
  }

  @Test
  fun bluetoothTurnedOff_armsTheAlarm_forTheBluetoothOffReason() {
    // The adapter-off broadcast names no device; STATE_OFF leads to the Bluetooth-off reason in
    // the disconnection atom.
    sendBluetoothBroadcast(Intent(BT_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
    runStartedService()

    awaitAlarm()
    assertEquals(DisconnectionReason.DISCONNECTION_REASON_BT_OFF.number, atom(BT_DISCONNECTION).values[0].intValue)
  }

  /** The phone's link changes: the platform's broadcast, then the service it starts, if any. */
  private fun phoneLink(connected: Boolean): LeftBehindService? {
    // The shadow's link state is set before the broadcast, so the device's state matches the event
    // the receiver gets.
    shadowOf(phone).setConnected(connected)
    val action = if (connected) BluetoothDevice.ACTION_ACL_CONNECTED else BluetoothDevice.ACTION_ACL_DISCONNECTED
    sendBluetoothBroadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, phone))
    return runStartedService()
  }

  private fun sendBluetoothBroadcast(intent: Intent) {
    // setPackage keeps the broadcast to this app's receivers; idling the main looper runs their
    // onReceive.
    app.sendBroadcast(intent.setPackage(app.packageName))
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Runs the service the app started (its receiver works on the IO scope) as the system does. */
  private fun runStartedService(): LeftBehindService {
    // Polls until the app has asked for a service start, since the request is made from its IO
    // scope.
    val intent = awaitOnMainLooper { shadowOf(app).nextStartedService }
    // A service that stopped itself is not reused, because the system creates a new instance for
    // the next start.
    val running = service?.takeUnless { shadowOf(it.get()).isStoppedBySelf }
    val controller = running ?: Robolectric.buildService(LeftBehindService::class.java, intent).create()
    service = controller
    // withIntent hands this start's intent to the command, and the start id rises with each call.
    controller.withIntent(intent).startCommand(0, ++startId)
    return controller.get()
  }

  /** The reminder alarm (the app's start also arms the inexact feature-state report alarm). */
  private fun reminderAlarm() = alarms.scheduledAlarms.firstOrNull { it.type == AlarmManager.ELAPSED_REALTIME_WAKEUP }

  /**
   * Polls the main looper until the reminder alarm is scheduled.
   */
  private fun awaitAlarm() = awaitOnMainLooper { reminderAlarm() }

  /** The atom of [atomId] once reported (the app reports on its IO scope). */
  private fun atom(atomId: Int): VendorAtom = stats.awaitAtom(atomId) { shadowOf(Looper.getMainLooper()).idle() }

  private companion object {
    const val PHONE = "phone-1"
    const val PHONE_ADDRESS = "AA:BB:CC:DD:EE:FF"
    const val DEPARTURE_PATH = "/crossdeviceaccessservice/leftbehind/departure"
    const val BT_STATE_CHANGED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED"
    const val SENSOR_EVENT_ACTION =
      "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_SENSOR_EVENT"
    const val ALERT_NOTIFICATION_ID = 2348675
    /**
     * Atom ids that the tests look up among the recorded atoms.
     */
    const val BT_DISCONNECTION = 100322
    const val BT_CONNECTION = 100323
    const val REMINDER_TRIGGERED = 100324

    /** The Health Services id of running. */
    const val RUNNING = 55

    /** Wire form: low-latency off-body detect (34) at 42 s, high accuracy, value 0.0 (off body). */
    val OFF_BODY = byteArrayOf(0x08, 34, 0x12, 2, 0x08, 42, 0x18, 3, 0x25, 0, 0, 0, 0)
  }
}
