package com.google.android.crossdeviceaccessservice.common.intent

import android.app.Application
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.debug.KeyStoreDebugCommandsReceiver
import com.google.android.crossdeviceaccessservice.common.security.debug.KeyStoreDebugCommandsReceiver_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.AttestationVerifierImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeyDescriptionExtractorImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreSignerImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreVerifierImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyFactoryModule_ProvideAndroidKeyFactoryFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideSignatureFactory
import com.google.android.crossdeviceaccessservice.common.time.clock.impl.DefaultClock_Factory
import dagger.hilt.internal.GeneratedComponentManager
import java.security.KeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.androidkeystore.AndroidKeyStoreProvider

/** An application whose component builds the static callbacks and injects the receiver as the app's does. */
class DebugReceiverTestApplication : Application(), GeneratedComponentManager<Any> {
  private val registry by lazy {
    AndroidKeyStoreProvider.install()
    val logger = Logger.create(Feature.APP)
    val signature = KeyPairGeneratorModule_ProvideSignatureFactory.provideSignature()
    val signer =
      KeystoreSignerImpl_Factory.newInstance(
        KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory.provideAndroidKeyStore(),
        logger,
        KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory.provideKeyPairGenerator(),
        KeyFactoryModule_ProvideAndroidKeyFactoryFactory.provideAndroidKeyFactory(),
        signature,
      )
    val verifier =
      KeystoreVerifierImpl_Factory.newInstance(
        logger,
        signature,
        this,
        AttestationVerifierImpl_Factory.newInstance(
          logger,
          KeyDescriptionExtractorImpl_Factory.newInstance(logger, this),
        ),
      )
    IntentCallbackRegistry_Factory.newInstance(
      setOf(
        KeyStoreDebugCommandsReceiver_Factory.newInstance(logger, signer, verifier, DefaultClock_Factory.newInstance(), this),
        StubStaticIntentCallback_Factory.newInstance(),
      )
    )
  }

  override fun generatedComponent(): Any =
    object : DebugBroadcastReceiver_GeneratedInjector {
      override fun injectDebugBroadcastReceiver(debugBroadcastReceiver: DebugBroadcastReceiver) {
        DebugBroadcastReceiver_MembersInjector.injectIntentCallbackRegistry(debugBroadcastReceiver, registry)
        DebugBroadcastReceiver_MembersInjector.injectLogger(debugBroadcastReceiver, Logger.create(Feature.APP))
      }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DebugReceiverTestApplication::class)
class DebugBroadcastReceiverTest {
  private val app = RuntimeEnvironment.getApplication()

  private fun debugKeys() =
    KeyStore.getInstance(AndroidKeyStoreProvider.NAME).apply { load(null) }.aliases().toList().filter {
      it.startsWith("keystore_debug")
    }

  @Test
  fun onReceive_dispatchesEachCommandToTheCallbackOfItsAction() {
    val receiver = DebugBroadcastReceiver()

    receiver.onReceive(app, Intent(KeyStoreDebugCommandsReceiver.ACTION_DEBUG_SIGN_CHALLENGE))
    assertEquals(1, debugKeys().size)

    receiver.onReceive(app, Intent("com.example.ACTION_NOBODY_HANDLES"))
    receiver.onReceive(app, Intent(KeyStoreDebugCommandsReceiver.ACTION_DEBUG_DELETE_KEYS))
    assertEquals(emptyList<String>(), debugKeys())
  }
}
