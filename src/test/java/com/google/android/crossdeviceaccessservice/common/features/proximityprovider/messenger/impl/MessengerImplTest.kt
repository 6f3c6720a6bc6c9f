/*
 * Checks the proximity-provider messenger against a peer that plays the watch and answers every
 * request with a FAILED_PRECONDITION response. A request to the connected watch returns that
 * response as decoded. A request to a node missing from the peer setting returns a response with
 * status UNKNOWN instead of throwing, and never reaches the peer.
 */
package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableNetwork
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phone asks the watch (the peer node, played here) to range. */
@RunWith(RobolectricTestRunner::class)
class MessengerImplTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  @After
  fun disconnectWatch() {
    // The property is JVM-wide; clearing it keeps this watch list out of later tests.
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  @Test
  fun sendRequest_returnsTheWatchsResponse_orAnErrorStatus() {
    // Lists only watch-1, so watch-2 below is not a connected node.
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "watch-1|Watch||")
    val paths = mutableListOf<String>()
    WearableNetwork.get(context)
      .setPeer(
        object : WearableNetwork.Peer {
          override fun onRequest(nodeId: String, request: MessageEvent): Task<ByteArray> {
            // Records each path so the test can count which requests got through.
            paths += request.path
            return Tasks.forResult(
              ProximityProviderResponse.newBuilder().setStatus(Code.FAILED_PRECONDITION).build().toByteArray()
            )
          }
        }
      )
    val messenger =
      MessengerImpl_Factory.newInstance(
        WearableClientModule().provideMessageClient(context),
        Logger.create(Feature.PROXIMITY_PROVIDER),
      )
    val request = ProximityProviderRequest.newBuilder().build()

    val reply = runBlocking { messenger.sendRequest(WearDevice("watch-1", "Watch", 0), request) }
    // Returns normally even though the send fails; the failure shows only in the status.
    val failed = runBlocking { messenger.sendRequest(WearDevice("watch-2", "Other", 0), request) }

    assertEquals(Code.FAILED_PRECONDITION, reply.status)
    // Only one path is recorded: the request to watch-2 never reached the peer, and the one that
    // did used the messenger's request path constant.
    assertEquals(listOf(MessengerImpl.PROXIMITY_PROVIDER_REQUEST_PATH), paths)
    assertEquals(Code.UNKNOWN, failed.status)
  }
}
