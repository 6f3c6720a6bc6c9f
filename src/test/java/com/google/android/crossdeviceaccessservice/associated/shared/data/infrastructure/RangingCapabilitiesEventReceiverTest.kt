/*
 * Sends the manifest's ranging-capabilities receiver a wire-form update and reads back the data
 * item it publishes through the peer's onDataChanged. The availability flags and the timestamp
 * come from the payload. The airplane-mode flag comes from the watch's own global setting instead.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

import android.content.Intent
import android.os.Looper
import android.provider.Settings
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
 * The watch publishes its ranging capabilities to the phone: the platform's capability event
 * reaches the manifest's receiver, whose repository puts them in the data layer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class RangingCapabilitiesEventReceiverTest {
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
  fun capabilityEvent_isPublishedWithTheWatchAirplaneModeInPlaceOfThePayloads() {
    // Turned on here while the payload says off, so the true asserted below can only come from
    // this setting.
    Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)

    // setPackage makes the intent explicit to this app, which lets the manifest-declared receiver
    // get the custom action.
    app.sendBroadcast(
      Intent(ACTION)
        .setPackage(app.packageName)
        .putExtra("crossdeviceaccessservice.ranging_capabilities_event_data", UPDATE)
    )
    // Runs the queued broadcast on the main looper before the test waits on the queue.
    shadowOf(Looper.getMainLooper()).idle()

    // The !! makes a 20-second wait with no published item fail the test.
    val item = synced.poll(20, TimeUnit.SECONDS)!!.dataItem
    assertEquals("/crossdeviceaccessservice/ranging_capabilities_event/", item.uri.path)
    val dataMap = DataMapItem.fromDataItem(item).dataMap
    assertTrue(dataMap.getBoolean("is_airplane_mode_on_key"))
    assertTrue(dataMap.getBoolean("uwb_is_available_key"))
    assertEquals(false, dataMap.getBoolean("cs_is_available_key"))
    // The timestamp keeps the payload's seconds value unchanged.
    assertEquals(42L, dataMap.getLong("ranging_timestamp_key"))
  }

  private companion object {
    /**
     * The platform's update, in wire form: UWB available, CS and RTT not, at 42 s, airplane mode
     * off (field 5 absent).
     */
    val UPDATE =
      byteArrayOf(0x0a, 2, 0x08, 1, 0x12, 2, 0x08, 0, 0x1a, 2, 0x08, 0, 0x22, 2, 0x08, 42)

    const val ACTION =
      "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_RANGING_CAPABILITIES_EVENT"
  }
}
