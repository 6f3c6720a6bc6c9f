package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast

import android.app.AlarmManager
import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.android.settingslib.R as SettingsLibR
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDStates
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity
import com.google.android.crossdeviceaccessservice.unregisterOtherAppReceivers
import com.google.android.gms.wearable.WearableNetwork
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowSystem

/**
 * Pausing lock on disconnect under the phone's Application: the settings screen's pause dialog,
 * the biometric prompt, the stored pause with its notification and expiry alarm, and the
 * ExpirationAlarmReceiver that ends the pause (alarm) or re-arms it (boot).
 */
@RunWith(RobolectricTestRunner::class)
class PauseLoDTest {
  private val app: Application =
    RuntimeEnvironment.getApplication().apply { unregisterOtherAppReceivers() }
  private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
  private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

  init {
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "$WATCH|Pixel Watch|AA:00:00:00:00:01|lock_on_disconnect",
    )
    // The phone's screen lock, which the prompt asks for.
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
      setCanAuthenticate(true)
      setAuthenticatorType(DEVICE_CREDENTIAL)
    }
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    // One wall clock, as on a device: the dialog times the pause by the framework's clock, the
    // store and the receiver check it against java.time's.
    SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
  }

  @After
  fun tearDown() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  private lateinit var screen: PreferenceFragmentCompat

  private val pauseSummary
    get() = screen.findPreference<Preference>("lock_on_disconnect_pause_lod_preference")!!.summary.toString()

  private val notPaused
    get() = app.getString(R.string.lock_on_disconnect_settings_pause_feature_summary_none)

  /**
   * Opens the settings screen with the pause action (as the post-lock notification's pause button
   * does), makes [pick] in the pause dialog it shows, presses OK and [answer]s the biometric prompt
   * that follows. Returns the dialog.
   */
  private fun pause(pick: (AlertDialog) -> Unit = {}, answer: () -> Unit): PauseLoDDialog {
    val activity =
      Robolectric.buildActivity(
          LockOnDisconnectSettingsActivity::class.java,
          Intent(app, LockOnDisconnectSettingsActivity::class.java)
            .setAction("ACTION_START_PAUSE_LOCK_ON_DISCONNECT")
            .putExtra("com.google.android.crossdeviceaccessservice.node.id", WATCH)
            .putExtra("com.google.android.crossdeviceaccessservice.node.display_name", "Pixel Watch"),
        )
        .setup()
        .get()
    val fragments = activity.supportFragmentManager
    screen = fragments.findFragmentByTag("LockOnDisconnectSettingFragment") as PreferenceFragmentCompat
    idleUntil { fragments.findFragmentByTag("PauseLoDDialog") != null }
    val dialog = fragments.findFragmentByTag("PauseLoDDialog") as PauseLoDDialog
    // The dialog loads the stored pause in the background before it takes a pick.
    val loaded = PauseLoDDialog::class.java.getDeclaredField("initialized").apply { isAccessible = true }
    idleUntil { loaded.getBoolean(dialog) }
    val alert = dialog.dialog as AlertDialog
    pick(alert)
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()

    val prompt = shadowOf(app).nextStartedActivity
    assertEquals(BiometricPromptActivity::class.java.name, prompt.component!!.className)
    Robolectric.buildActivity(BiometricPromptActivity::class.java, prompt).setup()
    idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
    answer()
    return dialog
  }

  @Test
  fun pickedPause_isStoredNotifiedAndArmed_aBootReArmsIt_andTheAlarmEndsIt() {
    // One step up from the default hour: two hours.
    val twoHours: (AlertDialog) -> Unit = { dialog ->
      dialog.findViewById<ViewGroup>(SettingsLibR.id.zen_radio_buttons_content)!!
        .getChildAt(1)
        .findViewById<View>(android.R.id.button2)
        .performClick()
    }
    pause(twoHours) { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }

    idleUntil { alarms.peekNextScheduledAlarm() != null }
    val alarm = alarms.peekNextScheduledAlarm()!!
    // The pause ends two hours from the framework's clock.
    assertEquals(120L, Math.round((alarm.triggerAtTime - ShadowSystem.currentTimeMillis()) / 60_000.0))
    assertEquals(1, notifications.allNotifications.size)
    idleUntil { pauseSummary != notPaused }

    // A reboot drops the alarm; the boot broadcast arms it again from the stored pause.
    alarms.getNextScheduledAlarm()
    app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
    idleUntil { alarms.peekNextScheduledAlarm() != null }
    assertEquals(alarm.triggerAtTime, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

    alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)

    idleUntil { pauseSummary == notPaused }
    assertTrue(notifications.allNotifications.isEmpty())
  }

  @Test
  fun manualPause_isStoredWithoutAnAlarm() {
    val manually: (AlertDialog) -> Unit = { it.findViewById<RadioButton>(1)!!.performClick() }
    val dialog = pause(manually) { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }

    val manualPause = app.getString(R.string.lock_on_disconnect_settings_pause_duration_dialog_manually_resume)
    // Stored, and the screen's part (notification, alarm) done.
    idleUntil { pauseSummary == manualPause && dialog.pauseLoDUseCase.state.value == PauseLoDStates.None }
    assertEquals(1, notifications.allNotifications.size)
    assertNull(alarms.peekNextScheduledAlarm())
  }

  @Test
  fun failedAuthentication_pausesNothing() {
    val dialog =
      pause {
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(
          BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
          "Cancelled",
        )
      }

    idleUntil { dialog.pauseLoDUseCase.state.value == PauseLoDStates.AuthError }
    assertNull(alarms.peekNextScheduledAlarm())
    assertTrue(notifications.allNotifications.isEmpty())
    assertEquals(notPaused, pauseSummary)
  }

  private companion object {
    const val WATCH = "watch-1"
  }
}
