/*
 * Drives LockOnDisconnectService through one disconnection in the order the code needs: create the
 * service, seed its lock-event store as the trigger would, then deliver the start command. The
 * command shows a foreground notification and launches BiometricPromptActivity. The test builds
 * that activity so the prompt appears, then fails the prompt with a lockout. It waits until the
 * store holds a lock timestamp and reads the one reported atom.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service

import android.app.Application
import android.app.KeyguardManager
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.hardware.biometrics.BiometricPrompt
import android.hardware.google.pixel.vendor.PixelAtoms.LockOnDisconnectEventOccurred.BiometricAuthResult
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * LockOnDisconnectService as the grace-period alarm starts it after a disconnection, under the
 * phone's Application: it shows the biometric prompt, and a failed prompt locks the phone as the
 * watch's lock, recorded and reported.
 */
@RunWith(RobolectricTestRunner::class)
class LockOnDisconnectServiceTest {
  private val stats = installRecordingStats()
  private val app: Application = RuntimeEnvironment.getApplication()

  /**
   * A secure keyguard with device-credential authentication lets the service's prompt be shown.
   */
  init {
    // The phone's screen lock, which the prompt offers.
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
      setCanAuthenticate(true)
      setAuthenticatorType(DEVICE_CREDENTIAL)
    }
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
  }

  @Test
  fun disconnection_showsThePrompt_andAFailedPromptLocksThePhone() {
    // Only create() runs here, because the store is reached through the created service and the
    // seeded values must be in place before the command runs.
    val controller =
      Robolectric.buildService(
          LockOnDisconnectService::class.java,
          Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED),
        )
        .create()
    val service = controller.get()
    // The disconnection, as the trigger recorded it when it armed the grace-period alarm.
    runBlocking {
      service.lockEventDataStore.updateTriggerType(TriggerType.TRIGGER_BT_DISCONNECTION)
      // Five seconds back matches the length of the grace-period delay that the trigger test
      // checks.
      service.lockEventDataStore.updateTriggerTimestamp(Instant.now().minusSeconds(5))
    }

    // Flags 0 and start id 1, as for a first start.
    controller.startCommand(0, 1)

    assertNotNull(shadowOf(service).lastForegroundNotification)
    val prompt = shadowOf(app).nextStartedActivity
    assertEquals(BiometricPromptActivity::class.java.name, prompt.component!!.className)
    // Building the activity runs it, and that is what brings up the prompt the next wait looks
    // for.
    Robolectric.buildActivity(BiometricPromptActivity::class.java, prompt).setup()
    idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
    assertEquals(
      app.getString(R.string.lock_on_disconnect_disconnection_description),
      ShadowBiometricPrompt.getCurrentPrompt()!!.description,
    )

    // A lockout error, not a cancel, so the resulting atom reports RESULT_ERROR.
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(
      BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT,
      "Too many attempts",
    )

    // The service records the watch's lock when the phone locks.
    idleUntil { runBlocking { service.lockEventDataStore.getLockEventTimestamp() } != null }
    // single() fails unless the event atom was reported exactly once; its second value is the
    // biometric result.
    val locked = stats.reported.single { it.atomId == LOCK_ON_DISCONNECT_EVENT_OCCURRED }
    assertEquals(BiometricAuthResult.RESULT_ERROR.number, locked.values[1].intValue)
  }

  private companion object {
    const val LOCK_ON_DISCONNECT_EVENT_OCCURRED = 100270
  }
}
