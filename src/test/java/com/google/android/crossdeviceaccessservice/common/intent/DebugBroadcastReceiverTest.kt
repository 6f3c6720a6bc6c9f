package com.google.android.crossdeviceaccessservice.common.intent

import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.security.debug.KeyStoreDebugCommandsReceiver
import java.security.KeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.androidkeystore.AndroidKeyStoreProvider

/** The debug receiver, injected by the phone app's component, hands each command to its callback. */
@RunWith(RobolectricTestRunner::class)
class DebugBroadcastReceiverTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    AndroidKeyStoreProvider.install()
  }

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
