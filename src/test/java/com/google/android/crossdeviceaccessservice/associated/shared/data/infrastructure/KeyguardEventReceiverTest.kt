/*
 * Drives the manifest's keyguard receiver with an explicit broadcast and catches the resulting
 * data item through the network peer's onDataChanged. The payload leaves out the secure state, so
 * the test also checks that the published item takes that state from the watch's KeyguardManager.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.WearableNetwork
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watch forwards its keyguard changes to the phone: the platform's keyguard event reaches the
 * manifest's receiver, whose repository puts it in the data layer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class KeyguardEventReceiverTest {
  private val app = RuntimeEnvironment.getApplication()
  private val synced = LinkedBlockingQueue<DataEvent>()

  init {
    WearableNetwork.get(app)
      .setPeer(
        object : WearableNetwork.Peer {
          override fun onDataChanged(event: DataEvent) {
            synced.put(event)
          }
        }
      )
  }

  @Test
  fun lockEventWithoutSecureState_isPublishedWithTheWatchKeyguardSecureState() {
    // This is the only source of the true asserted for is_device_secure_key, because the payload
    // omits that field.
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)

    app.sendBroadcast(
      Intent(ACTION).setPackage(app.packageName).putExtra("crossdeviceaccessservice.keyguard_event_data", LOCKED)
    )
    // Robolectric holds the broadcast on the main looper, and idling it runs the receiver before
    // the test starts waiting.
    shadowOf(Looper.getMainLooper()).idle()

    // Waits up to 20 seconds because the item may be put off the main thread. The !! fails the
    // test if no item arrives.
    val item = synced.poll(20, TimeUnit.SECONDS)!!.dataItem
    assertEquals("/crossdeviceaccessservice/keyguard_event/", item.uri.path)
    val dataMap = DataMapItem.fromDataItem(item).dataMap
    assertTrue(dataMap.getBoolean("is_keyguard_locked_key"))
    assertTrue(dataMap.getBoolean("is_device_secure_key"))
    // The payload's seconds are published as given, with no unit conversion.
    assertEquals(42L, dataMap.getLong("keyguard_timestamp_key"))
  }

  private companion object {
    const val ACTION =
      "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_KEYGUARD_STATE_CHANGED_EVENT"

    /** Wire form: keyguard locked at 42 s, secure state not given. */
    val LOCKED = byteArrayOf(0x08, 1, 0x12, 2, 0x08, 42)
  }
}
