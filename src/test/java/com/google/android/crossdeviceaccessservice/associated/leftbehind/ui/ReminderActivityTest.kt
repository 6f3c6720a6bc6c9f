/*
 * Checks ReminderActivity in the state the reminder chain leaves it. A left-behind session is
 * started and given a reminder event through the session repository, then the activity is built
 * with the phone's name in its intent. The test reads the screen texts and completes the sound
 * load through the SoundPool shadow to see the sound played. It also checks that the vibrator
 * received a composed effect, then clicks the dismiss button. The atom that follows carries the
 * trigger result recorded before the activity opened and the dismissal reason the click adds, so
 * the stored session and the click feed one report.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.ui

import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult
import android.media.SoundPool
import android.os.Looper
import android.os.VibratorManager
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.module.LeftBehindSessionRepositoryModule
import com.google.android.crossdeviceaccessservice.awaitAtom
import com.google.android.crossdeviceaccessservice.clickFirstButton
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.screenTexts
import java.time.InstantSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watch's full-screen reminder: it shows the "phone left behind" alert with the phone's name,
 * plays the reminder sound and vibrates; dismissing it reports the reason with the session's
 * reminder and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class ReminderActivityTest {
  /**
   * Installed before the activity runs, so its report is recorded.
   */
  private val stats = installRecordingStats()

  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun showsTheAlertForThePhone_withSoundAndVibration_andDismissingReportsTheReasonAndCloses() {
    // The session as the reminder chain leaves it when it opens this screen.
    runBlocking {
      // Built from the module the app uses. The trigger result written here comes back in the
      // activity's report, so both reach the same stored session.
      val sessions =
        LeftBehindSessionRepositoryModule.provideLeftBehindSessionRepository(
          app,
          InstantSource.system(),
          Dispatchers.IO,
          Logger.create(Feature.LEFT_BEHIND),
        )
      sessions.startSession(DisconnectionReason.DISCONNECTION_REASON_BT_DISCONNECTED)
      sessions.recordReminderEvent(TriggerResult.TRIGGER_RESULT_SUCCESS, DepartureResult.DEPARTURE_RESULT_DEPARTED, null, 0)
    }
    // device_name is the extra the activity reads to put the phone's name in its text.
    val intent = Intent(app, ReminderActivity::class.java).putExtra("device_name", "Pixel 9")
    val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
    // Runs the work the activity posted to the main thread during setup, before the screen is
    // read.
    shadowOf(Looper.getMainLooper()).idle()

    assertTrue(activity.screenTexts().containsAll(listOf("Phone left behind", "You may have left Pixel 9 behind")))
    // The sound system finishes loading the reminder sound, which then plays, with the vibration.
    val soundPool = activity.soundPoolHelper.javaClass.getDeclaredField("soundPool").apply { isAccessible = true }
    // Tells the pool that the sound finished loading successfully; the next line checks that the
    // sound was then played.
    shadowOf(soundPool.get(activity.soundPoolHelper) as SoundPool).notifyResourceLoaded(R.raw.left_behind_reminder_sound, true)
    assertTrue(shadowOf(soundPool.get(activity.soundPoolHelper) as SoundPool).wasResourcePlayed(R.raw.left_behind_reminder_sound))
    val vibrator = app.getSystemService(VibratorManager::class.java).defaultVibrator
    // A non-empty list of primitive segments shows that a composed vibration was played.
    assertFalse(shadowOf(vibrator).primitiveSegmentsInPrimitiveEffects.isEmpty())

    activity.clickFirstButton()
    // Runs the click's posted work, so the activity can finish and report.
    shadowOf(Looper.getMainLooper()).idle()

    assertTrue(activity.isFinishing)
    // Waits for the reminder atom. Index 0 holds the result recorded before the activity opened,
    // and index 3 holds the dismissal reason from the click.
    val reminder = stats.awaitAtom(REMINDER_TRIGGERED)
    assertEquals(TriggerResult.TRIGGER_RESULT_SUCCESS.number, reminder.values[0].intValue)
    assertEquals(DismissalReason.DISMISSAL_REASON_USER_CLICKED_DISMISSAL_BUTTON.number, reminder.values[3].intValue)
  }

  private companion object {
    /**
     * The same reminder atom id as in LeftBehindReminderTest.
     */
    const val REMINDER_TRIGGERED = 100324
  }
}
