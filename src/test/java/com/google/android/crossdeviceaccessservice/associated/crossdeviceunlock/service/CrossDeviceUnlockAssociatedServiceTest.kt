package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.SystemClock
import com.google.android.crossdeviceaccessservice.associated.cdu.service.aidl.ICDUAssociatedService
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.utils.GoogleSignatureVerifier
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.impl.DefaultClock
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.impl.AppSignatureVerifierImpl_Factory
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The watch's bound service tells only Google-signed callers how long ago trust was granted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceUnlockAssociatedServiceTest.TestApplication::class)
class CrossDeviceUnlockAssociatedServiceTest {
  @Test
  fun callerThatIsNotGoogleSigned_getsNoTimeEvenAfterATrustGrant() {
    TestApplication.trustGranted.lastTrustGrantedTimestamp = SystemClock.elapsedRealtime()
    val service =
      Robolectric.buildService(CduPersistentProcessCrossDeviceUnlockAssociatedService::class.java)
        .create()
        .get()

    val binder = service.onBind(Intent()) as ICDUAssociatedService

    // The caller here is this app itself, not the Google package.
    assertEquals(Long.MAX_VALUE, binder.secondsSinceTrustGranted())
  }

  /** An application whose component injects the service as the app's component does. */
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
      ServiceComponent, CduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector {
      override fun injectCduPersistentProcessCrossDeviceUnlockAssociatedService(
        service: CduPersistentProcessCrossDeviceUnlockAssociatedService
      ) {
        val logger = Logger.create(Feature.CROSS_DEVICE_UNLOCK)
        val app = this@TestApplication
        CrossDeviceUnlockAssociatedService_MembersInjector.injectLogger(service, logger)
        CrossDeviceUnlockAssociatedService_MembersInjector.injectBinder(
          service,
          CrossDeviceUnlockAssociatedServiceBinder(
            logger,
            GoogleSignatureVerifier(app, AppSignatureVerifierImpl_Factory.newInstance(app, logger), logger),
            trustGranted,
            DefaultClock(),
          ),
        )
      }
    }

    companion object {
      val trustGranted = TrustGrantedRepository()
    }
  }
}
