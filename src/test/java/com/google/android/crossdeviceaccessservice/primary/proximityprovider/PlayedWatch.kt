/*
 * Plays the phone's watch on the wearable data layer for tests. Construction first registers the
 * peer node through a system property, then gets the network and installs a peer handler. The
 * handler records each ranging request the phone sends and answers it with the bytes of `reply`.
 * When `reply` has status OK, the handler first sends a ranging-status message carrying a
 * failed-start error. `publishState` puts three data items the phone reads, and `leave` clears the
 * property again.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.DeviceInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.HardwareInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.WearableNetwork
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals

/**
 * The phone's watch, played through the data layer: the peer node (set before the network is first
 * used), the state it publishes for the phone, and its answers to the phone's ranging requests.
 */
internal class PlayedWatch(app: Context) {
  init {
    // Field initializers and init blocks run in declaration order, so this property is set before
    // `WearableNetwork.get` below runs. It holds the node id, "Watch" and the Bluetooth address,
    // separated by '|'.
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$NODE_ID|Watch|$BLUETOOTH_ADDRESS|")
  }

  val network: WearableNetwork = WearableNetwork.get(app)
  /** The ranging requests the phone sent. */
  val requests = CopyOnWriteArrayList<ProximityProviderRequest>()
  /** The reply to each request; with status OK the watch also reports its ranging's error. */
  var reply: ProximityProviderResponse =
    ProximityProviderResponse.newBuilder()
      .setStatus(Code.OK)
      .setDeviceInfo(
        DeviceInfo.newBuilder()
          .setHardwareInfo(HardwareInfo.newBuilder().setModel("watch-model").build())
          .build()
      )
      .build()

  init {
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onRequest(nodeId: String, request: MessageEvent): Task<ByteArray> {
          // A request on any other path throws here, inside the handler, and fails the test.
          assertEquals("/proximity_provider/ranging_request", request.path)
          // The tests read this list, for example `requests.last()` or `requests.size`, to see
          // what the phone asked for.
          requests += ProximityProviderRequest.parseFrom(request.data)
          // Only an OK reply is preceded by the status message, so a PRECONDITION_FAILED reply
          // reaches the phone with no ranging error beside it.
          if (reply.status == Code.OK) {
            network.sendMessageFromPeer(
              nodeId,
              "/proximity_provider/ranging_status",
              RangingResponse.newBuilder()
                .setRangingError(RangingError.RANGING_ERROR_FAILED_TO_START)
                .build()
                .toByteArray(),
            )
          }
          // `reply` is read on each request, so a test can replace it between two asks and the
          // next request gets the new answer.
          return Tasks.forResult(reply.toByteArray())
        }
      }
    )
  }

  /** The data items the phone reads: on-wrist state, an unlocked keyguard, ranging methods. */
  fun publishState(uwb: Boolean, cs: Boolean, onBody: Boolean = true) {
    val sensor = PutDataMapRequest.create("/crossdeviceaccessservice/sensor_event/TYPE_LOW_LATENCY_OFFBODY_DETECT/")
    sensor.dataMap.putInt("sensor_type_key", OFFBODY_DETECT)
    sensor.dataMap.putInt("sensor_accuracy_key", ACCURACY_HIGH)
    // The on-wrist flag becomes the single sensor value: 1f when true, 0f when false.
    sensor.dataMap.putFloatArray("sensor_values_key", floatArrayOf(if (onBody) 1f else 0f))
    val keyguard = PutDataMapRequest.create("/crossdeviceaccessservice/keyguard_event/")
    keyguard.dataMap.putBoolean("is_keyguard_locked_key", false)
    keyguard.dataMap.putBoolean("is_device_secure_key", true)
    val capabilities = PutDataMapRequest.create("/crossdeviceaccessservice/ranging_capabilities_event/")
    capabilities.dataMap.putBoolean("uwb_is_available_key", uwb)
    capabilities.dataMap.putBoolean("cs_is_available_key", cs)
    for (item in listOf(sensor, keyguard, capabilities)) {
      val put = network.putDataItemFromPeer(NODE_ID, item.asPutDataRequest())
      // Each put must complete before the next one starts, so all three items are in place when
      // this returns.
      idleUntil { put.isComplete }
    }
  }

  fun leave() {
    // The tests call this in their teardown.
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  companion object {
    const val NODE_ID = "watch-1"
    const val BLUETOOTH_ADDRESS = "AA:BB:CC:DD:EE:01"
    private const val OFFBODY_DETECT = 34
    private const val ACCURACY_HIGH = 3
  }
}
