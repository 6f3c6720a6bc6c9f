package com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug

import android.content.Intent
import android.content.pm.PackageManager
import com.android.ranging.uwb.backend.internal.UwbServiceImpl
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.PlayedWatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The proximity debug commands, sent from the shell to the app's debug receiver: each runs its
 * check through the app's proximity provider against the played watch and logs the answer.
 */
@RunWith(RobolectricTestRunner::class)
class ProximityDebugCommandsReceiverTest {
  private val app = RuntimeEnvironment.getApplication()
  private val watch = PlayedWatch(app)

  @After
  fun tearDown() {
    watch.leave()
    UwbServiceImpl.setPeerDistanceMeters(null)
  }

  @Test
  fun eachCommand_logsTheAnswerOfItsCheck() {
    // The device's keystore, which the debug receiver's keystore commands use.
    AndroidKeyStoreProvider.install()
    // The shell holds DUMP, which the receiver asks of its senders.
    shadowOf(app).grantPermissions("android.permission.DUMP", "android.permission.BLUETOOTH_PRIVILEGED")
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    watch.publishState(uwb = true, cs = false)
    UwbServiceImpl.setPeerDistanceMeters(0.5f)

    assertEquals("isProximityCheckingSupported: true", command("ACTION_DEBUG_PROXIMITY_PROVIDER_SUPPORTED"))
    assertEquals("isProximityCheckingAvailable: 0", command("ACTION_DEBUG_PROXIMITY_PROVIDER_AVAILABLE"))
    assertEquals("anyWatchNearby: 0", command("ACTION_DEBUG_ANY_WATCH_NEARBY"))
    // With a threshold below the watch's distance it is far (1).
    assertEquals(
      "isDeviceNearby: 1",
      command("ACTION_DEBUG_IS_DEVICE_NEARBY") {
        putExtra("target", PlayedWatch.NODE_ID)
        putExtra("threshold_meters", 0.3)
      },
    )
    // The explicit target skips the eligibility checks, and the phone asks the watch for none.
    assertEquals(false, watch.requests.last().preconditionsCheckRequest.checkDeviceLock)
    assertEquals(
      "node id of ${PlayedWatch.BLUETOOTH_ADDRESS}: ${PlayedWatch.NODE_ID}",
      command("ACTION_DEBUG_GET_NODE_ID") { putExtra("bluetooth_address", PlayedWatch.BLUETOOTH_ADDRESS) },
    )
  }

  /** Sends the command and gives the line its callback logs. */
  private fun command(action: String, extras: Intent.() -> Unit = {}): String {
    ShadowLog.clear()
    app.sendBroadcast(Intent("$PACKAGE.$action").setPackage(app.packageName).apply(extras))
    var line: String? = null
    idleUntil {
      line = ShadowLog.getLogsForTag(LOG_TAG).map { it.msg }.lastOrNull { it.startsWith(PREFIX) }
      line != null
    }
    return line!!.removePrefix(PREFIX)
  }

  private companion object {
    const val PACKAGE = "com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug"
    const val LOG_TAG = "CDAS-ProximityProvider"
    const val PREFIX = "ProximityDebugCommandsReceiver: "
  }
}
