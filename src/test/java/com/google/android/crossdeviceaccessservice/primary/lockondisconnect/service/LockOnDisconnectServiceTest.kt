package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service

import android.app.Application
import android.app.Notification
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.frameworks.stats.VendorAtom
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.impl.DeviceLockRepositoryImpl_Factory
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.impl.DefaultClock
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEvent
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.impl.LockEventDataStoreImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.module.LockEventDataStoreModule
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.impl.HandleBiometricAuthUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl.HandleDisconnectionUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl.ReportEventOccurredUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.impl.LockOnDisconnectHistoryImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.InstantSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A disconnection started LockOnDisconnectService: it shows the biometric prompt, and a failed
 * prompt locks the phone as the watch's lock, recorded and reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LockOnDisconnectServiceTest.TestApplication::class)
class LockOnDisconnectServiceTest {
  private val app = RuntimeEnvironment.getApplication() as TestApplication
  private val logger = Logger.create(Feature.LOCK_ON_DISCONNECT)
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  private val lockRequests = CopyOnWriteArrayList<Bundle>()
  private val atoms = CopyOnWriteArrayList<VendorAtom>()
  private val authResults = BiometricAuthResultChannel(logger)
  private val lockEvents =
    LockEventDataStoreImpl_Factory.newInstance(
      logger,
      LockEventDataStoreModule.provideLockEventDataStore(app, scope),
    )
  private val reportEvent =
    ReportEventOccurredUseCaseImpl_Factory.newInstance(
      app,
      logger,
      InstantSource.system(),
      object : AtomReporter {
        override fun report(atom: VendorAtom) {
          atoms += atom
        }
      },
      lockEvents,
    )
  private val deviceLock =
    DeviceLockRepositoryImpl_Factory.newInstance(
      app,
      scope,
      logger,
      object : WindowManagerServiceWrapper {
        override fun lockNow(bundle: Bundle) {
          lockRequests += bundle
        }
      },
    )

  init {
    // Stands for the service component: what the service gets injected.
    app.inject = { service ->
      val history =
        LockOnDisconnectHistoryImpl_Factory.newInstance(logger, DefaultClock(), scope) {
          PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("history") }
        }
      val biometricAuth =
        HandleBiometricAuthUseCaseImpl(service, scope, logger, deviceLock, authResults, reportEvent, history)
      LockOnDisconnectService_MembersInjector.injectLogger(service, logger)
      LockOnDisconnectService_MembersInjector.injectScope(service, scope)
      LockOnDisconnectService_MembersInjector.injectInstantSource(service, InstantSource.system())
      LockOnDisconnectService_MembersInjector.injectNotificationHelper(service, notifications)
      LockOnDisconnectService_MembersInjector.injectDeviceLockRepository(service, deviceLock)
      LockOnDisconnectService_MembersInjector.injectLockEventDataStore(service, lockEvents)
      LockOnDisconnectService_MembersInjector.injectHandleDisconnectionUseCase(
        service,
        HandleDisconnectionUseCaseImpl(service, logger, deviceLock, biometricAuth, reportEvent),
      )
    }
  }

  @Test
  fun disconnection_showsThePrompt_andAFailedPromptLocksThePhone() {
    runBlocking { reportEvent(LockEvent.Triggered(TriggerType.TRIGGER_BT_DISCONNECTION)) }
    val service =
      Robolectric.buildService(
          LockOnDisconnectService::class.java,
          Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED),
        )
        .create()
        .startCommand(0, 1)
        .get()

    assertNotNull(shadowOf(service).lastForegroundNotification)
    val prompt = shadowOf(app).nextStartedActivity
    assertEquals(BiometricPromptActivity::class.java.name, prompt.component!!.className)
    val params =
      prompt.getParcelableExtra("KEY_BIOMETRIC_PROMPT_PARAMS", BiometricPromptParams::class.java)!!
    assertTrue(params.isFallback)

    // The service listens for the prompt's result on its IO scope, and a result posted before it
    // listens is lost (the channel keeps none), so the prompt answers until the phone is locked and
    // the lock recorded. The main looper keeps running meanwhile, as on a device.
    while (lockRequests.isEmpty() || runBlocking { lockEvents.getLockEventTimestamp() } == null) {
      scope.launch {
        authResults.postResult(BiometricAuthResult.Error(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "x"))
      }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    assertEquals(1, lockRequests.size)
    assertEquals(1, atoms.size)
  }

  private val notifications =
    object : NotificationHelper {
      private fun notification() =
        Notification.Builder(app, "lod").setSmallIcon(android.R.drawable.ic_lock_lock).build()

      override fun createFeatureTriggeredNotification() = notification()

      override fun createDisconnectionNotification() = notification()

      override fun createBluetoothDisabledNotification() = notification()

      override fun createAirplaneModeOnNotification() = notification()

      override fun createPermissionRevokedNotification() = notification()

      override fun createPostLockNotification(nodeId: String) = notification()

      override fun clearNotifications() {}
    }

  /** An application that hands Hilt services the component above. */
  class TestApplication : Application(), GeneratedComponentManager<Any> {
    internal var inject: (LockOnDisconnectService) -> Unit = {}

    override fun generatedComponent(): Any =
      object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder =
          object : ServiceComponentBuilder {
            override fun service(service: Service): ServiceComponentBuilder = this

            override fun build(): ServiceComponent = Injector()
          }
      }

    private inner class Injector : ServiceComponent, LockOnDisconnectService_GeneratedInjector {
      override fun injectLockOnDisconnectService(service: LockOnDisconnectService) = inject(service)
    }
  }
}
