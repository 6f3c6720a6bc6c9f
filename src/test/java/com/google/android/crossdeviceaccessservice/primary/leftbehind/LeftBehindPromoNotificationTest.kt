package com.google.android.crossdeviceaccessservice.primary.leftbehind

import android.Manifest
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasNotificationEventType
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.awaitOnMainLooper
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo.ConnectionState
import com.google.android.crossdeviceaccessservice.unregisterOtherAppReceivers
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.WearableNetwork
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * A watch that comes back in reach, some time after it left, gets the left-behind promo: the phone
 * asks the companion app to show it; its button opens the settings screen, which dismisses the
 * promo, reports the click and enrolls the watch at once.
 */
@RunWith(RobolectricTestRunner::class)
class LeftBehindPromoNotificationTest {
  private val stats = installRecordingStats()

  init {
    // The device's keystore, which the cross-device-unlock listener of the same broadcast reads.
    AndroidKeyStoreProvider.install()
    System.setProperty(WearableNetwork.LOCAL_NODE_SETTING, "phone-1|Phone")
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "$WATCH|Pixel Watch|$WATCH_ADDRESS|left_behind_reminder",
    )
  }

  private val app = RuntimeEnvironment.getApplication()
  private val network = WearableNetwork.get(app)
  /** The watches named by the left-behind enrollment items the phone put. */
  private val enrolledWatches = LinkedBlockingQueue<String>()

  init {
    app.unregisterOtherAppReceivers()
    shadowOf(app).grantPermissions(
      Manifest.permission.BLUETOOTH_CONNECT,
      Manifest.permission.POST_NOTIFICATIONS,
    )
    // The watch acknowledges each enrollment item that names it.
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onDataChanged(event: DataEvent) {
          if (event.type != DataEvent.TYPE_CHANGED) return
          if (event.dataItem.uri.path != "/leftbehind/enrollment/device") return
          val watch =
            DataMapItem.fromDataItem(event.dataItem).dataMap.getString("associated_id_address")
          enrolledWatches.put(watch)
          network.sendMessageFromPeer(watch, "/leftbehind/enrollment/enroll/ack", ByteArray(0))
        }
      }
    )
  }

  @After
  fun clearNodes() {
    System.clearProperty(WearableNetwork.LOCAL_NODE_SETTING)
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  private fun sentToCompanion(action: String): Intent? =
    shadowOf(app).broadcastIntents.firstOrNull {
      it.action == action && it.getStringExtra("notification_tag") == PROMO_TAG
    }

  private fun promoEvents() =
    stats.reported.filter { it.atomId == 100374 }.map { it.values.map { value -> value.intValue } }

  @Test
  fun watchBackInReach_showsThePromo_whoseButtonOpensTheScreenThatEnrollsIt() {
    // The phone's record: the watch left two minutes ago.
    val left = System.currentTimeMillis() - 120_000
    File(app.filesDir, "cdas_connection.pb").outputStream().use {
      ConnectionInfo.getDefaultInstance().toBuilder()
        .putConnectionState(WATCH, ConnectionState.CONNECTION_STATE_DISCONNECTED)
        .putLastStateChangeTimestampMillis(WATCH, left)
        .build()
        .writeTo(it)
    }
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    val device = adapter.getRemoteDevice(WATCH_ADDRESS)
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
    shadowOf(device).setAlias("Pixel Watch")

    app.sendBroadcast(
      Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
    )

    val promo = awaitOnMainLooper { sentToCompanion(SHOW_PROMO) }
    assertEquals("com.google.android.apps.wear.companion", promo.`package`)
    assertEquals(app.getString(R.string.left_behind_reminder_title), promo.getStringExtra("title"))
    assertEquals(
      app.getString(R.string.left_behind_reminder_promo_notification_message),
      promo.getStringExtra("content"),
    )
    assertEquals(
      listOf(listOf(CdasNotificationEventType.EVENT_TYPE_SHOWN.number, 0)),
      awaitOnMainLooper { promoEvents().ifEmpty { null } },
    )

    // The user taps the promo's button.
    val button = promo.getParcelableExtra("action_button_intent", PendingIntent::class.java)!!
    val opened = shadowOf(button).savedIntent
    Robolectric.buildActivity(LeftBehindSettingsActivity::class.java, opened).setup()

    assertEquals(WATCH, awaitOnMainLooper { enrolledWatches.poll() })
    awaitOnMainLooper { sentToCompanion(DISMISS_PROMO) }
    assertEquals(
      listOf(
        listOf(CdasNotificationEventType.EVENT_TYPE_SHOWN.number, 0),
        listOf(CdasNotificationEventType.EVENT_TYPE_ACTION_CLICKED.number, 0),
      ),
      awaitOnMainLooper { promoEvents().takeIf { it.size == 2 } },
    )
  }

  private companion object {
    // The app's promo store outlives a test (one store per process, as the app makes it), so this
    // watch is one that no other test shows a promo for.
    const val WATCH = "watch-7"
    const val WATCH_ADDRESS = "00:11:22:33:44:77"
    const val PROMO_TAG = "leftbehind.promo_notification"
    const val SHOW_PROMO = "com.google.android.crossdeviceaccessservice.SHOW_PROMO_NOTIFICATION"
    const val DISMISS_PROMO =
      "com.google.android.crossdeviceaccessservice.DISMISS_PROMO_NOTIFICATION"
  }
}
