/*
 * Sends the broadcasts the phone's receivers listen for and checks the effect each has on the
 * features. The effects are stored lock state with a cross-device unlock atom, a
 * lock-on-disconnect alarm or service start, a promo atom with an auto-enrollment window, and an
 * eligibility failure atom. Each test sends an intent and then waits with idleUntil for an
 * observable result, because the receivers finish their work asynchronously. State is seeded
 * through the Hilt component's providers, the phone's data client and the wearable network, which
 * also acts as the watch. Reported atoms come from a recording stats hook and are picked out by
 * atom id.
 */
package com.google.android.crossdeviceaccessservice.primary.core

import android.Manifest
import android.app.AlarmManager
import android.app.KeyguardManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.core.intent.notification.NotificationBroadcastReceiver
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.LockStateRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.DeviceLockInfo
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorAccuracy
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorType
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.EventType
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.PreconditionFailureReason
import com.google.android.crossdeviceaccessservice.unregisterOtherAppReceivers
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableNetwork
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The phone's receivers, declared in the manifest and injected by the app's component, hand what
 * the system, the companion app or the watch (played here) sends to the features.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneReceiversTest {
  /**
   * Declared first, so recording is in place before the application and component fields below are
   * read.
   */
  private val stats = installRecordingStats()

  /**
   * Runs after stats and before app, component and network are initialized. The keystore provider
   * and the peer watch are therefore set up before WearableNetwork.get reads them.
   */
  init {
    AndroidKeyStoreProvider.install()
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "$WATCH|Watch|$WATCH_ADDRESS|cdu,left_behind_reminder,lock_on_disconnect",
    )
  }

  /**
   * Each test instance unregisters the other receivers once, before any broadcast is sent.
   */
  private val app =
    (RuntimeEnvironment.getApplication() as CrossDeviceAccessServiceApplication).apply {
      unregisterOtherAppReceivers()
    }
  /**
   * Cast to the generated singleton component so tests can reach its providers and repositories
   * directly.
   */
  private val component =
    app.generatedComponent() as DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC.SingletonCImpl
  /**
   * Supplies the phone's local node id and lets a test write data items as if the watch had sent
   * them.
   */
  private val network = WearableNetwork.get(app)

  @After
  fun tearDown() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }


  /**
   * Recorded atoms with the given id, in the order they were reported.
   */
  private fun atoms(id: Int): List<VendorAtom> = stats.reported.filter { it.atomId == id }

  /**
   * The Bluetooth device at the address the peer setting gives the watch, marked bonded and named,
   * so the disconnect broadcast carries a device that matches that peer.
   */
  private fun watchDevice(): BluetoothDevice =
    app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(WATCH_ADDRESS).also {
      shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED)
      shadowOf(it).setAlias("Watch")
    }

  /** The phone's screen lock is set, and the watch, on the wrist, is enrolled for lock on disconnect. */
  private fun enrollWatchForLockOnDisconnect() {
    // A secure device stands for a set screen lock. Enrollment and promo eligibility are read from
    // this flag.
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    // The phone writes the enrollment item itself, naming its own node as primary and the watch as
    // the associated device.
    val enrollment = PutDataMapRequest.create("/lockondisconnect/enrollment/device")
    enrollment.dataMap.putString("primary_id_address", network.localNode.id)
    enrollment.dataMap.putString("associated_id_address", WATCH)
    // The path embeds the sensor type's enum name, and the same type is stored by number inside
    // the item.
    val onBody =
      PutDataMapRequest.create(
        "/crossdeviceaccessservice/sensor_event/${SensorType.TYPE_LOW_LATENCY_OFFBODY_DETECT}/"
      )
    onBody.dataMap.putInt("sensor_type_key", SensorType.TYPE_LOW_LATENCY_OFFBODY_DETECT.number)
    onBody.dataMap.putLong("sensor_timestamp_key", 1L)
    onBody.dataMap.putInt("sensor_accuracy_key", SensorAccuracy.values().first().number)
    onBody.dataMap.putFloatArray("sensor_values_key", floatArrayOf(1f))
    // Blocks until both items are stored, so the broadcast sent next sees the watch as enrolled
    // and on the wrist.
    runBlocking {
      Wearable.getDataClient(app).putDataItem(enrollment.asPutDataRequest()).await()
      // Written through the network as coming from the watch, which makes it the watch's own
      // sensor report.
      network.putDataItemFromPeer(WATCH, onBody.asPutDataRequest()).await()
    }
  }

  @Test
  fun phoneUnlock_reachesTheLockStateStoreAndTheCrossDeviceUnlockTrigger() {
    // Enrolls the watch for cross-device unlock, so the unlock trigger has a device to check.
    val cdu = component.bindCrossDeviceUnlockEnrollmentRepositoryProvider.get() as EnrollmentRepository
    runBlocking { cdu.enroll(WATCH) }

    // An implicit broadcast, delivered to every registered receiver whose filter matches the
    // action. False means the phone was just unlocked.
    app.sendBroadcast(
      Intent(ACTION_DEVICE_LOCKED_STATE_CHANGED).putExtra(EXTRA_IS_DEVICE_LOCKED, false)
    )

    val lockState = component.lockStateRepositoryImpl() as LockStateRepository
    // The atom is the last step of the trigger, so waiting for it also covers the earlier write of
    // the lock state.
    idleUntil { atoms(UNLOCK_EVENT_OCCURRED).isNotEmpty() }
    assertEquals(
      DeviceLockInfo.DeviceLockState.LOCK_STATE_UNLOCKED,
      runBlocking { lockState.getDeviceLockState() },
    )
    // The trigger checked the enrolled watch: it reports no on-body state, so no unlock starts.
    assertEquals(
      UnlockResult.FAILED_PRECONDITION_WATCH_NOT_ON_BODY.number,
      atoms(UNLOCK_EVENT_OCCURRED).single().values[0].intValue,
    )
  }

  @Test
  fun enrolledWatchDisconnecting_armsTheLockAtTheEndOfTheGracePeriod() {
    // Connect permission lets the receiver read the device, and notification permission lets the
    // feature post notifications. Without these grants the disconnect path runs differently.
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
    enrollWatchForLockOnDisconnect()

    // The disconnect is for the enrolled, on-body watch, so an alarm is set instead of an
    // immediate lock.
    app.sendBroadcast(
      Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, watchDevice())
    )

    val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    idleUntil { alarms.scheduledAlarms.isNotEmpty() }
    // Exactly one alarm must be set. Its PendingIntent carries the intent that will start the
    // lock.
    val lock = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
    assertEquals(LockOnDisconnectService::class.java.name, lock.component!!.className)
    // The service receives the original disconnect action, so it can tell why the lock was
    // scheduled.
    assertEquals(BluetoothDevice.ACTION_ACL_DISCONNECTED, lock.action)
  }

  @Test
  fun revokedPermission_startsTheLockAtOnce() {
    enrollWatchForLockOnDisconnect()

    // No permission is granted in this test, and the permission change leads straight to a service
    // start, with no alarm in between.
    app.sendBroadcast(Intent(ACTION_PERMISSION_STATE_CHANGED))

    // Peeks so the wait does not consume the start, and the next line then takes it.
    idleUntil { shadowOf(app).peekNextStartedService() != null }
    val started = shadowOf(app).nextStartedService
    assertEquals(LockOnDisconnectService::class.java.name, started.component!!.className)
    // The action passed to the service is the permission change itself.
    assertEquals(ACTION_PERMISSION_STATE_CHANGED, started.action)
  }

  @Test
  fun companionApp_promoClickIsReported_andAWatchTriggerOpensTheAutoEnrollmentWindow() {
    // UWB support and a set screen lock are set up before the promo click and the settings update
    // are received.
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)

    app.sendBroadcast(
      Intent(ACTION_NOTIFICATION_CLICKED)
        .putExtra("notification_source", 3)
        .putExtra("com.google.android.crossdeviceaccessservice.cdu.promo.notification.reason", 1)
        .putExtra("promo_index", 0)
    )
    // The watch settings update names the watch, turns auto-enrollment on and gives a
    // forty-eight-hour window.
    app.sendBroadcast(
      Intent("com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED")
        .putExtra("com.google.android.crossdeviceaccessservice.node.id", WATCH)
        .putExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_enabled", true)
        .putExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours", 48)
    )

    val record = component.provideCduEnrollmentRecordDataRepoProvider.get() as EnrollmentRecordDataRepo
    // The two broadcasts are handled independently, so the test waits until both results exist, in
    // either order.
    idleUntil {
      atoms(PROMO_NOTIFICATION_EVENT).isNotEmpty() &&
        runBlocking { record.getActiveAutoEnrollmentWindow() } != null
    }
    // The open window must belong to the watch named in the settings broadcast.
    assertEquals(WATCH, runBlocking { record.getActiveAutoEnrollmentWindow() }!!.nodeId)
  }

  @Test
  fun scheduledPromo_reachesCrossDeviceUnlocksPromoCheck() {
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    // Made explicit with setClass, so only NotificationBroadcastReceiver receives it.
    app.sendBroadcast(
      Intent("cross_device_unlock_show_schedule_promo_action")
        .setClass(app, NotificationBroadcastReceiver::class.java)
        .putExtra("com.google.android.crossdeviceaccessservice.node.id", WATCH)
    )

    // No companion app answers the capability request here, so the promo stays off and the
    // eligibility failure is reported: FLAGS_DISABLED, for a promo enrollment.
    idleUntil { atoms(ENROLLMENT_ELIGIBILITY_FAILURE).isNotEmpty() }
    // Values hold the failure reason first and the event type second.
    val failure = atoms(ENROLLMENT_ELIGIBILITY_FAILURE).single().values
    assertEquals(PreconditionFailureReason.FLAGS_DISABLED.reason, failure[0].intValue)
    assertEquals(EventType.EVENT_TYPE_PROMO_ENROLLMENT.eventType, failure[1].intValue)
  }

  private companion object {
    const val WATCH = "watch-1"
    const val WATCH_ADDRESS = "AA:BB:CC:DD:EE:01"
    /**
     * Atom ids the tests filter recorded stats by. Each test checks only the atoms it expects.
     */
    const val UNLOCK_EVENT_OCCURRED = 100384
    const val PROMO_NOTIFICATION_EVENT = 100385
    const val ENROLLMENT_ELIGIBILITY_FAILURE = 100424
    /**
     * Actions and extras sent by the tests, matching the names the phone's receivers are given.
     */
    const val ACTION_DEVICE_LOCKED_STATE_CHANGED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_DEVICE_LOCKED_STATE_CHANGED"
    const val EXTRA_IS_DEVICE_LOCKED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.extra.EXTRA_IS_DEVICE_LOCKED"
    const val ACTION_PERMISSION_STATE_CHANGED =
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_PERMISSION_STATE_CHANGED"
    const val ACTION_NOTIFICATION_CLICKED =
      "com.google.android.crossdeviceaccessservice.primary.cdu.ACTION_NOTIFICATION_CLICKED"
  }
}
