/*
 * Tests AutoEnrollmentWorker end to end, and also through its use case directly. setUp creates the
 * played watch first, then prepares the phone, registers the companion app's capability answer
 * with the flag on and a 48-hour window, and publishes the watch as on the wrist, able to range
 * and unlocked. Each test starts the worker, waits through awaitWorker for the single tagged
 * WorkInfo to reach a finished state, and then checks the capability broadcasts, the enrollment
 * requests the watch received, the notification and the recorded stats atom.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.awaitAtom
import com.google.android.crossdeviceaccessservice.awaitOnMainLooper
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.PlayedCduWatch
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.answerCapabilityRequestsAsCompanionApp
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.companionNotifications
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.setUpPhoneForCdu
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.AutoEnrollmentWorker
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.AutoEnrollmentWorkerUseCaseImpl
import com.google.android.gms.wearable.PutDataMapRequest
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The watch (played through the Wear network) publishes that its screen lock was set: the phone's
 * listener queues AutoEnrollmentWorker on the app's WorkManager, which runs it with the app's own
 * worker factory. The worker asks the companion app for the feature's flag and window hours and
 * opens the auto-enrollment window, which enrolls the unlocked watch and shows the discovery
 * notification.
 */
@RunWith(RobolectricTestRunner::class)
class AutoEnrollmentWorkerTest {
  /**
   * Created with the test instance, so it is in place before setUp runs.
   */
  private val stats = installRecordingStats()
  private val app: Application = RuntimeEnvironment.getApplication()
  private lateinit var watch: PlayedCduWatch

  @Before
  fun setUp() {
    // Built before the phone setup, so its node settings and the network peer exist before
    // anything else touches the network.
    watch = PlayedCduWatch(app)
    app.setUpPhoneForCdu()
    app.answerCapabilityRequestsAsCompanionApp(
      Bundle().apply {
        putBoolean("capability_enabled", true)
        putInt("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours", 48)
      }
    )
    watch.publishOnBodyAndRanging()
    // The watch is unlocked before the trigger, because enrollment inside the window works on an
    // unlocked watch.
    watch.publishKeyguard(locked = false)
  }

  @After
  fun tearDown() {
    // Clears the node settings so the next test's PlayedCduWatch starts from its own settings.
    PlayedCduWatch.clear()
  }

  @Test
  fun watchScreenLockSet_workerOpensTheWindowWithTheFeatureFlag_andTheWatchIsAutoEnrolled() {
    val item = PutDataMapRequest.create("/crossdeviceaccessservice/keyguard_set_password")
    item.dataMap.putBoolean("keyguard_password_set_key", true)
    item.dataMap.putLong("keyguard_set_password_timestamp_key", System.currentTimeMillis())
    // Put straight on the network instead of through PlayedCduWatch's helper, so the test does not
    // wait here; awaitWorker below does the waiting.
    watch.network.putDataItemFromPeer(PlayedCduWatch.NODE_ID, item.asPutDataRequest())

    // SUCCEEDED is reported only once the worker's run has ended; awaitWorker idles the main
    // looper while it waits.
    assertEquals(WorkInfo.State.SUCCEEDED, awaitWorker())
    // The worker asked for the flag of the watch-settings screen-lock trigger.
    assertEquals(listOf("CDU_AUTO_WATCH_SETTINGS_LSKF"), capabilityRequests())
    // Exactly the two enrollment steps, in this order, with no other request reaching the watch's
    // enrollment path.
    assertEquals(
      listOf(RequestCase.ENROLL_PRIMARY_DEVICE_REQUEST, RequestCase.ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST),
      watch.requests.map { it.requestCase },
    )
    val shown = awaitOnMainLooper { app.companionNotifications().lastOrNull() }
    assertEquals(app.getString(R.string.cross_device_unlock_discovery_notification_title), shown.getStringExtra("title"))
    // Enrollment atom: success (200) by the automatic watch-LSKF method (7).
    val enrolled = stats.awaitAtom(100382) { shadowOf(Looper.getMainLooper()).idle() }
    assertEquals(200, enrolled.values[0].intValue)
    // Index 2 holds the enrollment method; index 1 is not checked here.
    assertEquals(7, enrolled.values[2].intValue)
  }

  @Test
  fun unsupportedAction_failsWithoutOpeningTheWindow() {
    // Built by hand with the app's WorkManager, skipping the data-layer listener, so the use case
    // can be given an action it does not handle.
    val useCase =
      AutoEnrollmentWorkerUseCaseImpl(Logger.create(Feature.CROSS_DEVICE_UNLOCK), Lazy { WorkManager.getInstance(app) })
    // runBlocking waits for the suspending call to return; the worker's outcome is read from
    // WorkManager afterwards.
    runBlocking { useCase(PlayedCduWatch.NODE_ID, "com.google.android.pixelwatch.WATCH_SETUP_COMPLETE", 1234L) }

    assertEquals(WorkInfo.State.FAILED, awaitWorker())
    // No capability broadcast and no enrollment request, so the worker failed before doing either.
    assertTrue(capabilityRequests().isEmpty())
    assertTrue(watch.requests.isEmpty())
  }

  /** The final state of the one AutoEnrollmentWorker queued, running the main looper meanwhile. */
  private fun awaitWorker(): WorkInfo.State =
    awaitOnMainLooper {
      // Looked up by the worker's class-name tag; singleOrNull gives null when none or several are
      // tagged, and takeIf drops unfinished states, so waiting goes on until exactly one worker
      // has finished.
      WorkManager.getInstance(app)
        .getWorkInfosByTag(AutoEnrollmentWorker::class.java.name)
        .get()
        .singleOrNull()
        ?.state
        ?.takeIf { it.isFinished }
    }

  /**
   * Feature names in the order the broadcasts were sent; a request without the extra shows up as
   * null.
   */
  private fun capabilityRequests(): List<String?> =
    shadowOf(app).broadcastIntents
      .filter { it.action == "com.google.android.crossdeviceaccessservice.FEATURE_CAPABILITY_REQUEST" }
      .map { it.getStringExtra("feature_name") }
}
