/*
 * Shows a reminder on a Wear OS watch that a device named in the launching intent was left behind,
 * playing a sound with vibration and showing a dialog with one dismiss button. onCreate reads
 * ambient mode and the device name, then composes ReminderAlertDialog, whose launched effect
 * starts sound and vibration and then waits the screen-off timeout from getScreenOffTimeout. The
 * timeout, the dialog's dismiss request and the edge button all end in onDismissed, which reports
 * a DismissalReason to ReminderActionUseCase on the injected scope and finishes the activity.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.ui

import android.content.Context
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.AlertDialog
import androidx.wear.compose.material3.AlertDialogDefaults
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.Text
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.REMINDER_VIBRATION_EFFECT
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.VibrationHelper
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.wear.Sdk
import com.google.wear.modes.ModeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Reminder activity that plays a sound, vibrates the device and shows a dismiss dialog. */
@AndroidEntryPoint(ComponentActivity::class)
class ReminderActivity : Hilt_ReminderActivity() {
  @Inject lateinit var logger: Logger
  @Inject lateinit var reminderActionUseCase: ReminderActionUseCase
  @Inject lateinit var soundPoolHelper: SoundPoolHelper
  /**
   * Scope for the dismissal report; it is used instead of the effect's coroutine, which is
   * cancelled once finish() disposes the composition.
   */
  @Inject lateinit var ioScope: CoroutineScope

  override fun onCreate(savedInstanceState: Bundle?) {
    // A missing wear manager or ambient mode state counts as not ambient, so the screen is not
    // asked to turn on.
    val isAmbientMode =
      Sdk.getWearManager(applicationContext, ModeManager::class.java)?.ambientMode?.isActive
        ?: false
    // Set before super.onCreate so the flag is in place before any content is created; it is true
    // only when the watch is ambient.
    setTurnScreenOn(isAmbientMode)
    super.onCreate(savedInstanceState)
    // May be null when the extra is absent; the dialog text then uses the default device name
    // string.
    val deviceName = intent.getStringExtra(EXTRA_DEVICE_NAME)
    setContent { MaterialTheme { ReminderAlertDialog(deviceName) } }
  }

  @Composable
  private fun ReminderAlertDialog(deviceName: String?) {
    val context = LocalContext.current
    // Keyed on Unit, so sound, vibration and the timeout countdown start once when the dialog
    // first composes and stop if it leaves composition.
    LaunchedEffect(Unit) {
      // Vibration is handed to play as a callback, so when it fires is decided by SoundPoolHelper.
      soundPoolHelper.play(R.raw.left_behind_reminder_sound) {
        VibrationHelper.vibrate(context, logger, REMINDER_VIBRATION_EFFECT)
      }
      val screenOffTimeout: Long = getScreenOffTimeout(context)
      logger.atInfo("ReminderActivity: Reminder screen timeout $screenOffTimeout ms")
      // If the user does not perform any action, the activity is dismissed after the screen
      // timeout.
      delay(screenOffTimeout)
      // With a 30000 ms system timeout the reminder dismisses itself after 30 s; a user dismissal
      // first finishes the activity and cancels this wait.
      onDismissed(DismissalReason.DISMISSAL_REASON_TIMEOUT)
    }
    AlertDialog(
      visible = true,
      onDismissRequest = { onDismissed(DismissalReason.DISMISSAL_REASON_USER_DISMISSED_ACTIVITY) },
      edgeButton = {
        AlertDialogDefaults.EdgeButton(
          onClick = {
            onDismissed(DismissalReason.DISMISSAL_REASON_USER_CLICKED_DISMISSAL_BUTTON)
          }
        )
      },
      title = {
        Text(
          text = stringResource(id = R.string.left_behind_reminder_alert_title),
          color = MaterialTheme.colorScheme.onBackground,
          textAlign = TextAlign.Center,
          style =
            MaterialTheme.typography.titleLarge.copy(
              fontFamily = getRoundedFlexFontFamily(100F, 500)
            ),
        )
      },
      icon = {
        Icon(
          painter = painterResource(id = R.drawable.left_behind_reminder_icon),
          contentDescription = null,
        )
      },
      text = {
        val name =
          deviceName ?: stringResource(id = R.string.left_behind_reminder_default_device_name)
        val reminderText = stringResource(id = R.string.left_behind_reminder_alert_text, name)
        Text(
          text = reminderText,
          modifier = Modifier.padding(bottom = 16.dp),
          color = MaterialTheme.colorScheme.onBackground,
          textAlign = TextAlign.Center,
          style =
            MaterialTheme.typography.bodyLarge.copy(
              fontFamily = getRoundedFlexFontFamily(width = 90F, weight = 450)
            ),
        )
      },
    )
  }

  /**
   * Shared by all three dismissal paths: the reason is reported asynchronously and finish() runs
   * at once without waiting for the report.
   */
  private fun onDismissed(dismissalReason: DismissalReason): Unit {
    ioScope.launch { reminderActionUseCase.dismiss(dismissalReason) }
    finish()
  }

  @VisibleForTesting
  internal fun getScreenOffTimeout(context: Context): Long {
    return try {
      @Suppress("DEPRECATION")
      val timeout =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT)
      // Do not allow setting screen timeout to less than 10 seconds.
      max(timeout.toLong(), REMINDER_MIN_TIMEOUT_MS)
    } catch (e: Settings.SettingNotFoundException) {
      logger.atError("ReminderActivity: Reminder screen timeout fallback to default")
      // In case of an error, fallback to `REMINDER_DEFAULT_TIMEOUT_MS` as the timeout.
      REMINDER_DEFAULT_TIMEOUT_MS
    }
  }

  /**
   * Minimum and fallback timeout are both 10 s, so a short or missing setting ends with the same
   * wait.
   */
  companion object {
    private const val EXTRA_DEVICE_NAME = "device_name"
    private const val REMINDER_MIN_TIMEOUT_MS = 10_000L
    private const val REMINDER_DEFAULT_TIMEOUT_MS = 10_000L
  }

  /**
   * Builds a one-font family from the device flex font with the rounded axis fixed at 100; callers
   * pick width and weight, 100 and 500 for the title, 90 and 450 for the body text.
   */
  private fun getRoundedFlexFontFamily(width: Float, weight: Int): FontFamily {
    return FontFamily(
      Font(
        DeviceFontFamilyName("font-family-flex-device-default"), // device font name
        variationSettings =
          FontVariation.Settings(
            FontVariation.Setting("ROND", 100f), // round value
            FontVariation.Setting("wdth", width), // adjust for width
            FontVariation.weight(weight),
          ),
      )
    )
  }
}
