/*
 * Feeds wire-form sensor events to the manifest's sensor receiver and watches the peer's
 * onDataChanged for what reaches the data layer. An off-body detect event is published under a
 * path ending in the sensor type's name, along with its timestamp and values. A heart-rate event
 * with the same other fields produces no item at all.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

import android.content.Intent
import android.os.Looper
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.WearableNetwork
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watch publishes its on-body state to the phone: the platform's sensor event reaches the
 * manifest's receiver, whose repository puts it in the data layer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class SensorEventReceiverTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Filled by the peer's onDataChanged with every data item the app puts.
   */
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

  /**
   * Sends an explicit broadcast to this app, then idles the main looper so the receiver has
   * handled it before the caller checks the queue.
   */
  private fun sendSensorEvent(event: ByteArray) {
    app.sendBroadcast(
      Intent(ACTION).setPackage(app.packageName).putExtra("crossdeviceaccessservice.sensor_event_data", event)
    )
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun offBodyEvent_isPublishedToThePhone() {
    sendSensorEvent(OFF_BODY_EVENT)

    val item = synced.poll(20, TimeUnit.SECONDS)!!.dataItem
    // The path carries the sensor type's constant name rather than its number.
    assertEquals("/crossdeviceaccessservice/sensor_event/TYPE_LOW_LATENCY_OFFBODY_DETECT/", item.uri.path)
    val dataMap = DataMapItem.fromDataItem(item).dataMap
    assertEquals(42L, dataMap.getLong("sensor_timestamp_key"))
    // single() also fails if more than one value was published.
    assertEquals(1f, dataMap.getFloatArray("sensor_values_key")!!.single())
  }

  @Test
  fun eventOfAnotherSensor_isNotPublished() {
    sendSensorEvent(HEART_RATE_EVENT)

    // A one-second wait that finds nothing is taken to mean the repository skipped the event.
    assertNull(synced.poll(1, TimeUnit.SECONDS))
  }

  private companion object {
    const val ACTION =
      "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_SENSOR_EVENT"

    /** Wire form: low-latency off-body detect (34) at 42 s, high accuracy, value 1.0 (on body). */
    val OFF_BODY_EVENT =
      byteArrayOf(0x08, 34, 0x12, 2, 0x08, 42, 0x18, 3, 0x25, 0, 0, 0x80.toByte(), 0x3f)

    /** The same for the heart rate sensor (21), which the repository does not publish. */
    val HEART_RATE_EVENT =
      byteArrayOf(0x08, 21, 0x12, 2, 0x08, 42, 0x18, 3, 0x25, 0, 0, 0x80.toByte(), 0x3f)
  }
}
