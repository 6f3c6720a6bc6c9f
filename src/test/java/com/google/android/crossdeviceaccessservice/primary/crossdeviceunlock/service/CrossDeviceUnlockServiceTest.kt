package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Looper
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.HandleUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification.impl.NotificationHelperImpl_Factory
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone's unlock starts CrossDeviceUnlockService, which runs the unlock in the foreground and
 * stops shortly after the last run ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceUnlockServiceTest.TestApplication::class)
class CrossDeviceUnlockServiceTest {
  private val app = RuntimeEnvironment.getApplication() as TestApplication
  private val runs = mutableListOf<CompletableDeferred<Boolean>>()
  private val intents = mutableListOf<Intent>()

  init {
    app.handleUnlock =
      object : HandleUnlockUseCase {
        override suspend fun invoke(intent: Intent): Boolean {
          intents += intent
          return CompletableDeferred<Boolean>().also { runs += it }.await()
        }
      }
  }

  private fun startedIntent(): Intent {
    CrossDeviceUnlockService.onUnlockStateChanged(app, false)
    return shadowOf(app).nextStartedService
  }

  private fun idle(millis: Long = 0) =
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

  @Test
  fun unlock_runsInTheForegroundThenStops() {
    val intent = startedIntent()
    val service =
      Robolectric.buildService(CrossDeviceUnlockService::class.java, intent).create().startCommand(0, 1).get()
    idle()

    assertEquals("cross_device_unlock_state_changed_action", intents.single().action)
    assertFalse(intents.single().getBooleanExtra("cross_device_unlock_extra_is_locked", true))
    val notification = shadowOf(service).lastForegroundNotification
    assertEquals(
      app.getString(R.string.cross_device_unlock_notification_title),
      shadowOf(notification).contentTitle,
    )

    runs.single().complete(true)
    idle(50)
    assertFalse(shadowOf(service).isStoppedBySelf)
    idle(100)
    assertTrue(shadowOf(service).isStoppedBySelf)
  }

  @Test
  fun startWithinTheStopDelay_keepsTheServiceUntilThatRunEnds() {
    val intent = startedIntent()
    val controller = Robolectric.buildService(CrossDeviceUnlockService::class.java, intent).create()
    val service = controller.startCommand(0, 1).get()
    idle()
    runs[0].complete(true)
    idle(50)

    controller.startCommand(0, 2)
    idle(500)
    assertFalse(shadowOf(service).isStoppedBySelf)

    runs[1].complete(false)
    idle(150)
    assertTrue(shadowOf(service).isStoppedBySelf)
  }

  @Test
  fun restartWithoutIntent_stops() {
    val service = Robolectric.buildService(CrossDeviceUnlockService::class.java).create().get()

    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1))
    assertTrue(shadowOf(service).isStoppedBySelf)
    assertTrue(intents.isEmpty())
  }

  /** An application whose Hilt service component injects the service as the app's would. */
  class TestApplication : Application(), GeneratedComponentManager<Any> {
    lateinit var handleUnlock: HandleUnlockUseCase

    override fun generatedComponent(): Any =
      object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder =
          object : ServiceComponentBuilder {
            override fun service(service: Service): ServiceComponentBuilder = this

            override fun build(): ServiceComponent = Injector()
          }
      }

    private inner class Injector : ServiceComponent, CrossDeviceUnlockService_GeneratedInjector {
      override fun injectCrossDeviceUnlockService(service: CrossDeviceUnlockService) {
        CrossDeviceUnlockService_MembersInjector.injectLogger(service, Logger.create(Feature.CROSS_DEVICE_UNLOCK))
        CrossDeviceUnlockService_MembersInjector.injectNotificationHelper(
          service,
          NotificationHelperImpl_Factory.newInstance(this@TestApplication),
        )
        CrossDeviceUnlockService_MembersInjector.injectHandleUnlockUseCase(service, handleUnlock)
        CrossDeviceUnlockService_MembersInjector.injectScope(service, CoroutineScope(Dispatchers.Main))
      }
    }
  }
}
