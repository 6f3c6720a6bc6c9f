/*
 * Exercises MessengerImpl.sendRequest against a network peer that plays the watch. The request's
 * bytes reach the peer's onRequest, and its task supplies the reply bytes for the parser the
 * caller passes in. Each send builds a messenger from the generated factory and the message client
 * that WearableClientModule provides, then sends a Timestamp of 41 seconds. The swappable reply
 * function lets each case choose success, an exception, a null result or a task that never
 * finishes.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule_ProvideMessageClientFactory
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableNetwork
import com.google.protobuf.Timestamp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phone asks the watch (the peer node, played here) over the Wear data layer. */
@RunWith(RobolectricTestRunner::class)
class MessengerImplTest {
  private val context: Context = RuntimeEnvironment.getApplication()
  private val requests = mutableListOf<Pair<String, MessageEvent>>()
  /**
   * Defaults to echoing the request bytes; tests replace it before sending.
   */
  private var reply: (MessageEvent) -> Task<ByteArray> = { Tasks.forResult(it.data) }

  @Before
  fun connectWatch() {
    // Only watch-1 is listed, so a request to watch-2 has no connected node.
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "watch-1|Watch||")
    WearableNetwork.get(context)
      .setPeer(
        object : WearableNetwork.Peer {
          override fun onRequest(nodeId: String, request: MessageEvent): Task<ByteArray> {
            // Recorded before replying, so the checks see each request even when the reply fails.
            requests += nodeId to request
            return reply(request)
          }
        }
      )
  }

  @After
  fun disconnectWatch() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  private fun messenger() =
    MessengerImpl_Factory.newInstance(
      WearableClientModule_ProvideMessageClientFactory.provideMessageClient(
        WearableClientModule(),
        context,
      ),
      Logger.create(Feature.APP),
    )

  /**
   * Runs sendRequest inside runBlocking and returns the parsed reply. Any exception propagates to
   * the caller, which the assertThrows checks rely on.
   */
  private fun send(peerId: String = "watch-1", timeoutMillis: Long = 1_000): Timestamp =
    runBlocking {
      messenger()
        .sendRequest(
          peerId,
          "/test/request",
          Timestamp.newBuilder().setSeconds(41).build(),
          Timestamp::parseFrom,
          timeoutMillis,
        )
    }

  @Test
  fun sendRequest_returnsThePeersReply() {
    // The peer adds one to the request's seconds. The 41 sent becomes 42 only if the request was
    // encoded and delivered and the reply was parsed.
    reply = { request ->
      val seconds = Timestamp.parseFrom(request.data).seconds
      Tasks.forResult(Timestamp.newBuilder().setSeconds(seconds + 1).build().toByteArray())
    }

    assertEquals(42, send().seconds)
    assertEquals("watch-1", requests.single().first)
    assertEquals("/test/request", requests.single().second.path)
  }

  @Test
  fun sendRequest_failsWithMessengerException() {
    // A node that is not connected, a failed reply, no reply, and no reply in time.
    assertThrows(MessengerException::class.java) { send(peerId = "watch-2") }
    reply = { Tasks.forException(IllegalStateException("watch busy")) }
    assertThrows(MessengerException::class.java) { send() }
    // A successful task with a null result still counts as no reply.
    reply = { Tasks.forResult(null) }
    assertThrows(MessengerException::class.java) { send() }
    // This task is never completed, so only the timeout ends the wait; 100 ms keeps the case
    // short.
    reply = { TaskCompletionSource<ByteArray>().task }
    assertThrows(MessengerException::class.java) { send(timeoutMillis = 100) }
  }
}
