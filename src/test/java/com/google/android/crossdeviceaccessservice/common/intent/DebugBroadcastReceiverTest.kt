package com.google.android.crossdeviceaccessservice.common.intent

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Records the intents of the actions it handles. */
class RecordingCallback(override val actions: Set<String>) : StaticIntentCallback {
  val received = mutableListOf<String?>()

  override fun onReceive(context: Context, intent: Intent) {
    received += intent.action
  }
}

/** An application whose component injects the debug receiver as the app's component does. */
class DebugReceiverTestApplication : Application(), GeneratedComponentManager<Any> {
  val callback = RecordingCallback(setOf(ACTION))
  val otherCallback = RecordingCallback(setOf(OTHER_ACTION))
  private val registry =
    IntentCallbackRegistry_Factory.newInstance(
      setOf(callback, otherCallback, StubStaticIntentCallback_Factory.newInstance())
    )

  override fun generatedComponent(): Any =
    object : DebugBroadcastReceiver_GeneratedInjector {
      override fun injectDebugBroadcastReceiver(debugBroadcastReceiver: DebugBroadcastReceiver) {
        DebugBroadcastReceiver_MembersInjector.injectIntentCallbackRegistry(debugBroadcastReceiver, registry)
        DebugBroadcastReceiver_MembersInjector.injectLogger(debugBroadcastReceiver, Logger.create(Feature.APP))
      }
    }

  companion object {
    const val ACTION = "test.ACTION_DEBUG"
    const val OTHER_ACTION = "test.ACTION_DEBUG_OTHER"
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DebugReceiverTestApplication::class)
class DebugBroadcastReceiverTest {
  private val app = RuntimeEnvironment.getApplication() as DebugReceiverTestApplication

  @Test
  fun onReceive_dispatchesTheCommandToTheCallbackOfItsActionOnly() {
    val receiver = DebugBroadcastReceiver()

    receiver.onReceive(app, Intent(DebugReceiverTestApplication.ACTION))
    receiver.onReceive(app, Intent("test.ACTION_NOBODY_HANDLES"))

    assertEquals(listOf(DebugReceiverTestApplication.ACTION), app.callback.received)
    assertEquals(emptyList<String?>(), app.otherCallback.received)
  }
}
