package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification

import android.Manifest
import android.app.Application
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.DeviceLockInfo
import com.google.android.crossdeviceaccessservice.unregisterOtherAppReceivers
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.WearableNetwork
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The lock-on-disconnect promo as the phone app runs it: when the watch comes back after it was
 * away while the phone stayed unlocked, the companion app is asked to show the promo; tapping it
 * opens the settings screen, which dismisses the promo and reports the click.
 */
@RunWith(RobolectricTestRunner::class)
class LockOnDisconnectPromoTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val stats = installRecordingStats()
  @Volatile private var watchEnrolled = false

  init {
    // The cross-device-unlock listener of the same broadcast signs with the device keystore.
    AndroidKeyStoreProvider.install()
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$WATCH|Pixel Watch|$ADDRESS|lock_on_disconnect")
    // The watch acknowledges the enrollment item, as the watch app does.
    val network = WearableNetwork.get(app)
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onDataChanged(event: DataEvent) {
          if (event.type == DataEvent.TYPE_CHANGED && event.dataItem.uri.path == ENROLLMENT_PATH) {
            watchEnrolled = true
            network.sendMessageFromPeer(WATCH, ACK_PATH, byteArrayOf())
          }
        }
      }
    )
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
  }

  @After
  fun tearDown() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  /** What the phone recorded before: the watch left 5 minutes ago, the phone's last lock change. */
  private fun history(phone: DeviceLockInfo.DeviceLockState, phoneChangedMinutesAgo: Long) {
    val now = System.currentTimeMillis()
    File(app.filesDir, "cdas_connection.pb").writeBytes(
      ConnectionInfo.getDefaultInstance().toBuilder()
        .putConnectionState(WATCH, ConnectionInfo.ConnectionState.CONNECTION_STATE_DISCONNECTED)
        .putLastStateChangeTimestampMillis(WATCH, now - 5 * MINUTE)
        .build()
        .toByteArray()
    )
    File(app.filesDir, "cdas_device_lock.pb").writeBytes(
      DeviceLockInfo.getDefaultInstance().toBuilder()
        .setDeviceLockState(phone)
        .setLastStateChangeTimestampMillis(now - phoneChangedMinutesAgo * MINUTE)
        .build()
        .toByteArray()
    )
  }

  /** The watch connects again: the system's Bluetooth broadcast. */
  private fun watchReconnects() {
    val device = app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(ADDRESS)
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
    device.setAlias("Pixel Watch")
    app.unregisterOtherAppReceivers()
    app.sendBroadcast(
      Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
        .setPackage(app.packageName)
        .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
    )
  }

  private fun promoRequests() =
    shadowOf(app).broadcastIntents.filter {
      it.action == SHOW_PROMO && it.getStringExtra("title") == app.getString(R.string.lock_on_disconnect_title)
    }

  private fun storedConnection() =
    ConnectionInfo.getDefaultInstance()
      .parserForType
      .parseFrom(File(app.filesDir, "cdas_connection.pb").readBytes())
      .connectionStateMap[WATCH]

  /** The event types of the notification atoms reported (shown, clicked, ...). */
  private fun notificationEvents() =
    stats.reported.filter { it.atomId == 100432 }.map { it.values.first().intValue }

  @Test
  fun promo_isShownWhenThePhoneStayedUnlocked_andItsClickIsReported() {
    history(DeviceLockInfo.DeviceLockState.LOCK_STATE_UNLOCKED, phoneChangedMinutesAgo = 10)
    watchReconnects()
    // The show is reported once the companion app was asked.
    idleUntil { notificationEvents().isNotEmpty() }
    val promo = promoRequests().single()
    assertEquals(app.getString(R.string.lock_on_disconnect_top_intro), promo.getStringExtra("content"))
    assertEquals(listOf(EVENT_SHOWN), notificationEvents())

    // The user taps "Turn on": the settings screen opens for the watch.
    promo.getParcelableExtra("action_button_intent", PendingIntent::class.java)!!.send()
    val opened = shadowOf(app).nextStartedActivity
    assertEquals(LockOnDisconnectSettingsActivity::class.java.name, opened.component!!.className)
    Robolectric.buildActivity(LockOnDisconnectSettingsActivity::class.java, opened).setup()
    idleUntil { shadowOf(app).broadcastIntents.any { it.action == DISMISS_PROMO } }
    assertEquals(
      "lockondisconnect.promo_notification",
      shadowOf(app).broadcastIntents.single { it.action == DISMISS_PROMO }.getStringExtra("notification_tag"),
    )
    idleUntil { notificationEvents().size == 2 }
    assertEquals(listOf(EVENT_SHOWN, EVENT_ACTION_CLICKED), notificationEvents())
    // "Turn on" enrolls the watch as the screen opens.
    idleUntil { watchEnrolled }
  }

  @Test
  fun promo_isNotShown_whenThePhoneLockedWhileTheWatchWasAway() {
    history(DeviceLockInfo.DeviceLockState.LOCK_STATE_UNLOCKED, phoneChangedMinutesAgo = 1)
    watchReconnects()
    // The reconnection is stored once the listeners are done.
    idleUntil { storedConnection() == ConnectionInfo.ConnectionState.CONNECTION_STATE_CONNECTED }
    assertTrue(promoRequests().isEmpty())
  }

  private companion object {
    const val WATCH = "watch-1"
    const val ADDRESS = "AA:00:00:00:00:01"
    const val ENROLLMENT_PATH = "/lockondisconnect/enrollment/device"
    const val ACK_PATH = "/lockondisconnect/enrollment/enroll/ack"
    const val MINUTE = 60_000L
    const val SHOW_PROMO = "com.google.android.crossdeviceaccessservice.SHOW_PROMO_NOTIFICATION"
    const val DISMISS_PROMO = "com.google.android.crossdeviceaccessservice.DISMISS_PROMO_NOTIFICATION"
    const val EVENT_SHOWN = 1
    const val EVENT_ACTION_CLICKED = 3
  }
}
