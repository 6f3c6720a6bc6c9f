package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear

import android.net.Uri
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableNetwork
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the watch (the peer node, played here) sends reaches the phone's listener service, declared
 * in the manifest and injected by the app's component, and through its registries the listener
 * registered for the path.
 */
@RunWith(RobolectricTestRunner::class)
class SharedWearableListenerServiceTest {
  private val app = RuntimeEnvironment.getApplication()
  private val network = WearableNetwork.get(app)

  @Test
  fun departureRequestOfThePeer_isAnsweredByTheLeftBehindService() {
    val reply =
      runBlocking {
        network.sendRequestFromPeer("watch-1", DEPARTURE_PATH, byteArrayOf(1, 2)).await()
      }

    assertEquals(0, reply.size)
  }

  @Test
  fun migratedNode_reachesTheMigrationListeners_andCrossDeviceUnlockKeepsNoCopy() {
    val path = "/crossdeviceunlock/manual_unenroll"
    val ownCopy = Uri.parse("wear://${network.localNode.id}$path")
    val items =
      runBlocking {
        network.putDataItemFromPeer("watch-1", PutDataRequest.create(path)).await()
        network.migrateNode("watch-1").await()
        Wearable.getDataClient(app).getDataItems(ownCopy).await()
      }

    // Cross Device Unlock's migration listener, the only one, is switched off: it claims no item.
    assertEquals(0, items.count)
  }

  private companion object {
    const val DEPARTURE_PATH = "/crossdeviceaccessservice/leftbehind/departure"
  }
}
