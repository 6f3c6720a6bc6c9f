package com.google.android.crossdeviceaccessservice.common.intent

import android.content.Intent
import android.os.Looper
import com.google.android.crossdeviceaccessservice.common.security.debug.KeyStoreDebugCommandsReceiver
import java.security.KeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The debug receiver, declared in the manifest and injected by the phone app's component, hands
 * each command the shell sends to its callback.
 */
@RunWith(RobolectricTestRunner::class)
class DebugBroadcastReceiverTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    AndroidKeyStoreProvider.install()
    // The shell holds DUMP, which the receiver asks of its senders.
    shadowOf(app).grantPermissions("android.permission.DUMP")
  }

  private fun send(action: String) {
    app.sendBroadcast(Intent(action).setPackage(app.packageName))
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun debugKeys() =
    KeyStore.getInstance(AndroidKeyStoreProvider.NAME).apply { load(null) }.aliases().toList().filter {
      it.startsWith("keystore_debug")
    }

  @Test
  fun onReceive_dispatchesEachCommandToTheCallbackOfItsAction() {
    send(KeyStoreDebugCommandsReceiver.ACTION_DEBUG_SIGN_CHALLENGE)
    assertEquals(1, debugKeys().size)

    send(KeyStoreDebugCommandsReceiver.ACTION_DEBUG_DELETE_KEYS)
    assertEquals(emptyList<String>(), debugKeys())
  }
}
