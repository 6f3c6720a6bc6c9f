package com.google.android.crossdeviceaccessservice.primary.proximityprovider.service

import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.google.pixel.vendor.PixelAtoms.MobileTrustedLocationEventOccurred.RangingError as RangingErrorAtom
import android.os.Looper
import android.proximity.IProximityProviderService
import android.proximity.IProximityResultCallback
import android.proximity.RangingParams
import com.android.ranging.uwb.backend.internal.UwbServiceImpl
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.UwbServiceImplWrapper
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger.impl.MessengerImpl_Factory
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.DeviceInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.HardwareInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.time.clock.impl.DefaultClock
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication.impl.WearEligibleDeviceFinder_Factory
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.ProximityRepositoryImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.uwb.UwbRangeValidator_Factory
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximityevent.ProximityEvent
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.EligibleDeviceUseCase
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.SelectRangingMethodUseCase
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableNetwork
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The system asks the service whether a watch is near: the phone asks the watch (the peer node,
 * played here) to range over its RPC, then ranges itself over UWB against the peer put at a set
 * distance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProximityProviderServiceTest.TestApplication::class)
class ProximityProviderServiceTest {
  private val app = RuntimeEnvironment.getApplication() as TestApplication
  private val requests = CopyOnWriteArrayList<ProximityProviderRequest>()
  private val events = CopyOnWriteArrayList<ProximityEvent>()
  private var watchReply: ProximityProviderResponse =
    ProximityProviderResponse.newBuilder()
      .setStatus(Code.OK)
      .setDeviceInfo(
        DeviceInfo.newBuilder()
          .setHardwareInfo(HardwareInfo.newBuilder().setModel("watch-model").build())
          .build()
      )
      .build()
  private var eligible = true

  @Before
  fun setUp() {
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "watch-1|Watch||")
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    shadowOf(app).grantPermissions(PERMISSION)
    val network = WearableNetwork.get(app)
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onRequest(nodeId: String, request: MessageEvent): Task<ByteArray> {
          assertEquals("/proximity_provider/ranging_request", request.path)
          requests += ProximityProviderRequest.parseFrom(request.data)
          if (watchReply.status == Code.OK) {
            // The watch reports how its own ranging went on the status path.
            network.sendMessageFromPeer(
              nodeId,
              "/proximity_provider/ranging_status",
              RangingResponse.newBuilder()
                .setRangingError(RangingError.RANGING_ERROR_FAILED_TO_START)
                .build()
                .toByteArray(),
            )
          }
          return Tasks.forResult(watchReply.toByteArray())
        }
      }
    )
    val logger = Logger.create(Feature.PROXIMITY_PROVIDER)
    val messageClient = WearableClientModule().provideMessageClient(app)
    val selectRangingMethod =
      object : SelectRangingMethodUseCase {
        override suspend fun invoke(nodeId: String, rangingMethods: List<Int>): Int? = 0
      }
    val repository =
      ProximityRepositoryImpl_Factory.newInstance(
        logger,
        app,
        WearEligibleDeviceFinder_Factory.newInstance(
          logger,
          WearableClientModule().provideNodeClient(app),
          object : EligibleDeviceUseCase {
            override suspend fun invoke(deviceId: String) = eligible
          },
          selectRangingMethod,
        ),
        MessengerImpl_Factory.newInstance(messageClient, logger),
        object : ReportEventOccurredUseCase {
          override suspend fun invoke(event: ProximityEvent) {
            events += event
          }
        },
        messageClient,
        DefaultClock(),
        mapOf(
          0 to
            UwbRangeValidator_Factory.newInstance(
              app,
              logger,
              UwbServiceImplWrapper(),
              CoroutineScope(Dispatchers.Default),
            )
        ),
        selectRangingMethod,
      )
    app.inject = { service ->
      ProximityProviderService_MembersInjector.injectLogger(service, logger)
      ProximityProviderService_MembersInjector.injectProximityRepository(service, repository)
    }
  }

  @After
  fun tearDown() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
    UwbServiceImpl.setPeerDistanceMeters(null)
  }

  @Test
  fun anyWatchNearby_isAnsweredFromTheWatchReplyAndTheMeasuredDistance() {
    val service = bind()

    UwbServiceImpl.setPeerDistanceMeters(0.5f)
    assertEquals("success 0", ask(service, thresholdMeters = 1.0))
    UwbServiceImpl.setPeerDistanceMeters(1.8f)
    assertEquals("error 1", ask(service, thresholdMeters = 1.0))

    // The watch got the UWB session of the phone.
    assertEquals(true, requests.first().rangingRequest.hasUwbSessionInfo())
    val result = events.first() as ProximityEvent.ProximityResult
    assertEquals(0, result.result)
    assertEquals("watch-model", result.deviceInfo?.hardwareInfo?.model)
    assertEquals(0.5f, result.rangingDistanceMeters)
    assertEquals(RangingErrorAtom.RANGING_ERROR_AD_FAILED_TO_START, result.adRangingError)
  }

  @Test
  fun anyWatchNearby_failsWithTheCodeOfTheRefusalOrTheMissingWatch() {
    val service = bind()
    UwbServiceImpl.setPeerDistanceMeters(0.5f)

    // The watch refuses: its precondition error decides without waiting for the local ranging.
    watchReply =
      ProximityProviderResponse.newBuilder()
        .setStatus(Code.PRECONDITION_FAILED)
        .setRangingResponse(
          RangingResponse.newBuilder()
            .setPreconditionError(PreconditionError.PRECONDITION_ERROR_UWB_ADAPTER_DISABLED)
            .build()
        )
        .build()
    assertEquals("error 25", ask(service))

    // No eligible watch: nothing is sent and the finder's code comes back.
    eligible = false
    requests.clear()
    assertEquals("error 7", ask(service))
    assertEquals(0, requests.size)
  }

  @Test
  fun cancelledRequest_endsWithItsCodeAndFreesTheServiceForTheNext() {
    val service = bind()
    // The peer is out of reach, so ranging gives no result until the caller cancels.
    UwbServiceImpl.setPeerDistanceMeters(null)
    var answer: String? = null
    val signal = service.anyWatchNearby(RangingParams(1.0, 1.5, 5000, 5000), callback { answer = it })
    idleUntil { requests.isNotEmpty() }
    assertEquals("error 13", ask(service))

    signal!!.cancel()
    idleUntil { answer != null }
    assertEquals("error 22", answer)

    UwbServiceImpl.setPeerDistanceMeters(0.5f)
    assertEquals("success 0", ask(service))
  }

  @Test
  fun anyWatchNearby_needsThePermissionOfTheService() {
    shadowOf(app).denyPermissions(PERMISSION)
    val service = bind()
    val failure =
      runCatching {
        service.anyWatchNearby(RangingParams(1.0, 1.5, 1000, 5000), callback { _ -> })
      }
    assertEquals(SecurityException::class.java, failure.exceptionOrNull()?.javaClass)
  }

  private fun bind(): IProximityProviderService {
    val controller = Robolectric.buildService(ProximityProviderService::class.java).create()
    return IProximityProviderService.Stub.asInterface(controller.get().onBind(Intent()))
  }

  /** Asks the service and waits for its callback, running the main looper meanwhile. */
  private fun ask(service: IProximityProviderService, thresholdMeters: Double = 1.0): String {
    var answer: String? = null
    service.anyWatchNearby(RangingParams(thresholdMeters, 1.5, 5000, 5000), callback { answer = it })
    idleUntil { answer != null }
    return answer ?: "none"
  }

  private fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun callback(onAnswer: (String) -> Unit) =
    object : IProximityResultCallback.Stub() {
      override fun onSuccess(result: Int) = onAnswer("success $result")

      override fun onError(error: Int) = onAnswer("error $error")
    }

  /** An application that hands Hilt services the component above. */
  class TestApplication : Application(), GeneratedComponentManager<Any> {
    internal var inject: (ProximityProviderService) -> Unit = {}

    override fun generatedComponent(): Any =
      object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder =
          object : ServiceComponentBuilder {
            override fun service(service: Service): ServiceComponentBuilder = this

            override fun build(): ServiceComponent = Injector()
          }
      }

    private inner class Injector : ServiceComponent, ProximityProviderService_GeneratedInjector {
      override fun injectProximityProviderService(service: ProximityProviderService) =
        inject(service)
    }
  }

  private companion object {
    const val PERMISSION =
      "com.google.android.crossdeviceaccessservice.primary.proximityprovider.service.PROXIMITY_PROVIDER_SERVICE"
  }
}
