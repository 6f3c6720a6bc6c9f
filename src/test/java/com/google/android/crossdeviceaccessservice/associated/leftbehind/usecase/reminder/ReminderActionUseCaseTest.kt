/*
 * Exercises ReminderActionUseCase with the real notification helper and session repository and a
 * fake reminder report. Invoked with the phone's name, it posts the alert notification for an idle
 * disconnection and starts ReminderActivity for any other disconnection. dismiss then clears the
 * alert and hands the current session, with the dismissal reason added, to the report use case.
 * The fake records each session it gets, so the test reads the reported data directly instead of
 * through stats.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder

import android.app.NotificationManager
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.module.LeftBehindSessionRepositoryModule
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.impl.NotificationHelperImpl_Factory
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportReminderTriggeredUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.impl.ReminderActionUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.impl.ModeManagerHelperImpl
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.module.ModeManagerModule
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.time.InstantSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The alert step of the left-behind reminder on the watch, and its dismissal. */
@RunWith(RobolectricTestRunner::class)
class ReminderActionUseCaseTest {
  private val app = RuntimeEnvironment.getApplication()
  private val logger = Logger.create(Feature.LEFT_BEHIND)
  private val notificationManager = app.getSystemService(NotificationManager::class.java)
  /**
   * The same repository is given to the use case, so a session started here is the one the
   * dismissal reports.
   */
  private val sessionRepository =
    LeftBehindSessionRepositoryModule.provideLeftBehindSessionRepository(
      app,
      InstantSource.system(),
      Dispatchers.IO,
      logger,
    )
  /**
   * Each session the use case reports, in order; null entries are kept as given.
   */
  private val reported = mutableListOf<LeftBehindSessionData?>()
  private val useCase =
    ReminderActionUseCaseImpl_Factory.newInstance(
      app,
      logger,
      object : ReportReminderTriggeredUseCase {
        // Records the session instead of reporting an atom, so no stats service is needed.
        override suspend fun invoke(sessionData: LeftBehindSessionData?) {
          reported += sessionData
        }
      },
      NotificationHelperImpl_Factory.newInstance(
        app,
        ModeManagerHelperImpl(ModeManagerModule.provideModeManager(app)),
        logger,
      ),
      sessionRepository,
    )

  @Test
  fun idleDisconnection_postsTheAlertNotificationForThePhone() = runBlocking {
    useCase("Pixel 9", isIdleDisconnection = true)

    // single() fails if the alert posted no notification or more than one.
    val notification = shadowOf(notificationManager).allNotifications.single()
    assertEquals("You may have left Pixel 9 behind", shadowOf(notification).contentText)
  }

  @Test
  fun otherDisconnection_opensTheReminderScreen() = runBlocking {
    useCase("Pixel 9", isIdleDisconnection = false)

    // Robolectric records the started activity's intent rather than running the activity, so the
    // test reads the intent here.
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(ReminderActivity::class.java.name, intent.component?.className)
    assertEquals("Pixel 9", intent.getStringExtra("device_name"))
  }

  @Test
  fun dismiss_clearsTheAlertAndReportsTheDismissalOfTheSession() = runBlocking {
    // Started first, so the dismissal has a session to add its reason to and report.
    sessionRepository.startSession(DisconnectionReason.DISCONNECTION_REASON_BT_DISCONNECTED)
    useCase("Pixel 9", isIdleDisconnection = true)

    useCase.dismiss(DismissalReason.DISMISSAL_REASON_USER_CLICKED_DISMISSAL_BUTTON)

    assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    // single() also checks that dismiss reported exactly once.
    assertEquals(
      DismissalReason.DISMISSAL_REASON_USER_CLICKED_DISMISSAL_BUTTON,
      reported.single()?.reminderInteractionEvent?.dismissalReason,
    )
  }
}
