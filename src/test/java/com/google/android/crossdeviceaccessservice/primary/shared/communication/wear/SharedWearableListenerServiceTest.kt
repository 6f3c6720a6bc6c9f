package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear

import android.app.Application
import android.app.Service
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry_Factory
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListener
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry_Factory
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry_Factory
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.WearableNetwork
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the watch (the peer node, played here) sends reaches the phone's listener service, declared
 * in the manifest, and through its registries the listener registered for the path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SharedWearableListenerServiceTest.TestApplication::class)
class SharedWearableListenerServiceTest {
  private val events = mutableListOf<DataEvent>()
  private val messages = mutableListOf<MessageEvent>()
  private val migrated = mutableMapOf<String, List<DataItem>>()
  private val network = WearableNetwork.get(RuntimeEnvironment.getApplication())

  init {
    val logger = Logger.create(Feature.APP)
    val dataListener =
      object : WearDataEventListener {
        override suspend fun onDataEvent(dataEvent: DataEvent) {
          events += dataEvent
        }
      }
    val messageListener =
      object : WearMessageEventListener {
        override suspend fun onMessageReceived(messageEvent: MessageEvent) {
          messages += messageEvent
        }
      }
    fun migrationListener(name: String, claimedPath: String) =
      object : WearMigrationDataItemListener {
        override fun willHandleDataItem(path: String) = path == claimedPath

        override suspend fun onNodeMigrated(nodeId: String, dataItems: List<DataItem>) {
          migrated[name] = dataItems
        }
      }
    val migrationListeners = setOf(migrationListener("lbr", PATH), migrationListener("none", "/x"))
    val rpcService =
      MessageClient.RpcService { _, _, request -> Tasks.forResult(request.reversedArray()) }
    // Stands for the app's Hilt component: the registries that the service gets injected.
    (RuntimeEnvironment.getApplication() as TestApplication).inject = { service ->
      SharedWearableListenerService_MembersInjector.injectLogger(service, logger)
      SharedWearableListenerService_MembersInjector.injectDataEventListenersRegistry(
        service,
        WearDataEventListenerRegistry_Factory.newInstance(logger, mapOf(PATH to dataListener)),
      )
      SharedWearableListenerService_MembersInjector.injectMessageListenersRegistry(
        service,
        WearMessageEventListenerRegistry_Factory.newInstance(logger, mapOf(PATH to messageListener)),
      )
      SharedWearableListenerService_MembersInjector.injectRpcServicesRegistry(
        service,
        WearRpcServicesRegistry_Factory.newInstance(logger, mapOf(PATH to rpcService)),
      )
      SharedWearableListenerService_MembersInjector.injectWearMigrationDataItemListenerRegistryProvider(
        service,
        Provider { WearMigrationDataItemListenerRegistry_Factory.newInstance(logger, migrationListeners) },
      )
    }
  }

  @Test
  fun dataItemOfThePeer_reachesTheListenerOfItsPath() {
    val request = PutDataMapRequest.create(PATH)
    request.dataMap.putString("primary_id_address", "phone-1")
    runBlocking { network.putDataItemFromPeer("watch-1", request.asPutDataRequest()).await() }

    val event = events.single()
    assertEquals(DataEvent.TYPE_CHANGED, event.type)
    assertEquals("wear://watch-1$PATH", event.dataItem.uri.toString())
    assertEquals(
      "phone-1",
      DataMapItem.fromDataItem(event.dataItem).dataMap.getString("primary_id_address"),
    )
  }

  @Test
  fun messageAndRequestOfThePeer_reachTheirListenerAndService() {
    runBlocking { network.sendMessageFromPeer("watch-1", PATH, byteArrayOf(7)).await() }
    val reply =
      runBlocking { network.sendRequestFromPeer("watch-1", PATH, byteArrayOf(1, 2)).await() }

    assertEquals("watch-1", messages.single().sourceNodeId)
    assertEquals(listOf<Byte>(2, 1), reply.toList())
  }

  @Test
  fun migratedNode_handsEachListenerTheItemsOfItsPaths() {
    runBlocking {
      network.putDataItemFromPeer("watch-1", PutDataRequest.create(PATH)).await()
      network.putDataItemFromPeer("watch-1", PutDataRequest.create("/other")).await()
      network.migrateNode("watch-1").await()
    }

    assertEquals(listOf("wear://watch-1$PATH"), migrated["lbr"]!!.map { it.uri.toString() })
    assertEquals(emptyList<DataItem>(), migrated["none"])
  }

  /** An application that hands Hilt services the component above. */
  class TestApplication : Application(), GeneratedComponentManager<Any> {
    internal var inject: (SharedWearableListenerService) -> Unit = {}

    override fun generatedComponent(): Any =
      object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder =
          object : ServiceComponentBuilder {
            override fun service(service: Service): ServiceComponentBuilder = this

            override fun build(): ServiceComponent = Injector()
          }
      }

    private inner class Injector : ServiceComponent, SharedWearableListenerService_GeneratedInjector {
      override fun injectSharedWearableListenerService(service: SharedWearableListenerService) =
        inject(service)
    }
  }

  private companion object {
    const val PATH = "/leftbehind/enrollment/device"
  }
}
