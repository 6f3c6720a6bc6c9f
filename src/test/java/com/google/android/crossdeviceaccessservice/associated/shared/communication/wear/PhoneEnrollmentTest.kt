/*
 * Checks that the app's listener services acknowledge a data item the phone puts under an
 * enrollment path only when the item's associated id is this watch's node id. The phone is the
 * network's peer: its incoming messages go into a blocking queue, which each test polls with a
 * timeout. The peer-node setting has to be in place before the network is first fetched, so the
 * first init block must stay above the field initializers.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.communication.wear

import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.WearableNetwork
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The phone's left-behind and lock-on-disconnect enrollment items reach the watch app's listener
 * services through the data layer; the watch they name acknowledges each to the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class PhoneEnrollmentTest {
  /**
   * Kotlin runs init blocks and property initializers in source order, so this block runs before
   * WearableNetwork.get below.
   */
  init {
    // The phone is this watch's peer node, set before the network is first used.
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$PHONE|Phone")
  }

  private val app = RuntimeEnvironment.getApplication()
  private val network = WearableNetwork.get(app)
  /**
   * Hands messages from whichever thread delivers them to the test thread, which waits in poll.
   */
  private val acks = LinkedBlockingQueue<Pair<String, MessageEvent>>()

  init {
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onMessageReceived(nodeId: String, message: MessageEvent) {
          acks.put(nodeId to message)
        }
      }
    )
  }

  @After
  fun clearPeers() {
    // System properties are JVM-wide, so without this the setting would carry over into later test
    // classes.
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  /** The phone's item; the task ends once the watch app's listener services got it. */
  private fun putEnrollmentFromPhone(path: String, associatedId: String): Task<DataItem> {
    val request = PutDataMapRequest.create(path)
    request.dataMap.putString("primary_id_address", PHONE)
    request.dataMap.putString("associated_id_address", associatedId)
    return network.putDataItemFromPeer(PHONE, request.asPutDataRequest())
  }

  @Test
  fun leftBehindEnrollmentForThisWatch_isAcknowledgedToThePhone() {
    putEnrollmentFromPhone("/leftbehind/enrollment/device", associatedId = network.localNode.id)

    // The !! turns a 20-second wait with no acknowledgement into a test failure.
    val (nodeId, ack) = acks.poll(20, TimeUnit.SECONDS)!!
    assertEquals(PHONE, nodeId)
    assertEquals("/leftbehind/enrollment/enroll/ack", ack.path)
  }

  @Test
  fun lockOnDisconnectEnrollmentForThisWatch_isAcknowledgedToThePhone() {
    putEnrollmentFromPhone("/lockondisconnect/enrollment/device", associatedId = network.localNode.id)

    val (nodeId, ack) = acks.poll(20, TimeUnit.SECONDS)!!
    assertEquals(PHONE, nodeId)
    assertEquals("/lockondisconnect/enrollment/enroll/ack", ack.path)
  }

  @Test
  fun enrollmentForAnotherWatch_isNotAcknowledged() {
    val deliveries =
      listOf(
        putEnrollmentFromPhone("/leftbehind/enrollment/device", associatedId = "other-watch"),
        putEnrollmentFromPhone("/lockondisconnect/enrollment/device", associatedId = "other-watch"),
      )

    // Once both deliveries are complete, the listeners have already had both items. An empty poll
    // below then shows that they chose not to acknowledge, not that they had not run yet.
    while (!deliveries.all { it.isComplete }) Thread.sleep(10)
    assertNull(acks.poll(1, TimeUnit.SECONDS))
  }

  private companion object {
    const val PHONE = "phone-1"
  }
}
