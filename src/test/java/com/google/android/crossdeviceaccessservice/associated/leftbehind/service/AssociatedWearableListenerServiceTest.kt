package com.google.android.crossdeviceaccessservice.associated.leftbehind.service

import android.app.Application
import android.app.Service
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.enrollment.module.EnrollmentModule
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl_Factory
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl_Factory_Impl
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearListenerDispatcher_Factory
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableNetwork
import com.google.android.gms.wearable.peerDataEventBuffer
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * LBR enrollment on the watch: the phone's enrollment data item reaches the watch's listener
 * service, whose repository acknowledges it to the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AssociatedWearableListenerServiceTest.TestApplication::class)
class AssociatedWearableListenerServiceTest {
  init {
    // The phone is this watch's peer node, set before the network is first used.
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$PHONE|Phone")
  }

  private val app = RuntimeEnvironment.getApplication()
  private val network = WearableNetwork.get(app)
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
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  private fun putEnrollmentFromPhone(associatedId: String) {
    val request = PutDataMapRequest.create("/leftbehind/enrollment/device")
    request.dataMap.putString("primary_id_address", PHONE)
    request.dataMap.putString("associated_id_address", associatedId)
    // The data layer hands the phone's item to the service on its own path; the dispatcher the
    // service registered with routes it to the enrollment repository.
    val service = Robolectric.buildService(AssociatedWearableListenerService::class.java).create().get()
    service.onDataChanged(peerDataEventBuffer(PHONE, request.asPutDataRequest()))
  }

  @Test
  fun enrollmentForThisWatch_isAcknowledgedToThePhone() {
    putEnrollmentFromPhone(associatedId = network.localNode.id)

    val (nodeId, ack) = acks.poll(5, TimeUnit.SECONDS)!!
    assertEquals(PHONE, nodeId)
    assertEquals("/leftbehind/enrollment/enroll/ack", ack.path)
  }

  @Test
  fun enrollmentForAnotherWatch_isNotAcknowledged() {
    putEnrollmentFromPhone(associatedId = "other-watch")

    assertNull(acks.poll(1, TimeUnit.SECONDS))
  }

  /** An application whose component injects the listener service as the app's component does. */
  class TestApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any =
      object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder =
          object : ServiceComponentBuilder {
            override fun service(service: Service): ServiceComponentBuilder = this

            override fun build(): ServiceComponent = Injector()
          }
      }

    private inner class Injector :
      ServiceComponent,
      AssociatedWearableListenerService_GeneratedInjector {
      private val logger = Logger.create(Feature.LEFT_BEHIND)
      private val ioScope = CoroutineScope(Dispatchers.IO)

      override fun injectAssociatedWearableListenerService(
        service: AssociatedWearableListenerService
      ) {
        val factory =
          EnrollmentRepositoryImpl_Factory_Impl.createFactoryProvider(
              EnrollmentRepositoryImpl_Factory.create(
                { Wearable.getDataClient(this@TestApplication) },
                { Wearable.getMessageClient(this@TestApplication) },
                { Wearable.getNodeClient(this@TestApplication) },
                { ioScope },
              )
            )
            .get()
        AssociatedWearableListenerService_MembersInjector.injectLogger(service, logger)
        AssociatedWearableListenerService_MembersInjector.injectDispatcher(
          service,
          WearListenerDispatcher_Factory.newInstance(ioScope),
        )
        AssociatedWearableListenerService_MembersInjector.injectEnrollmentRepository(
          service,
          EnrollmentModule.provideLeftBehindEnrollmentRepository(factory, logger),
        )
      }
    }
  }

  private companion object {
    const val PHONE = "phone-1"
  }
}
