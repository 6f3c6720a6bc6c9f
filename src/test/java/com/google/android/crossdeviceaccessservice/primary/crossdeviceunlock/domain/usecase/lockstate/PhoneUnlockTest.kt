package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.android.ranging.uwb.backend.internal.UwbServiceImpl
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.awaitAtom
import com.google.android.crossdeviceaccessservice.awaitOnMainLooper
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.PlayedCduWatch
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.answerCapabilityRequestsAsCompanionApp
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.companionNotifications
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.setUpPhoneForCdu
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.CrossDeviceUnlockService
import com.google.android.systemui.crossdeviceunlock.aidl.RecordingCrossDeviceUnlockMessageService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone is unlocked (the platform's lock-state broadcast) next to its watch, the peer node
 * played here through the Wear network: a watch set up with auto-enrollment on is enrolled and the
 * discovery notification goes to the companion app, an eligible watch gets the promo notification,
 * and an enrolled watch in range is unlocked with the phone's signature of its challenge while
 * SystemUI shows the message.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneUnlockTest {
  private val stats = installRecordingStats()

  private val app: Application = RuntimeEnvironment.getApplication()
  private val systemUi = RecordingCrossDeviceUnlockMessageService()
  private lateinit var watch: PlayedCduWatch

  @Before
  fun setUp() {
    watch = PlayedCduWatch(app)
    app.setUpPhoneForCdu()
    shadowOf(app).setComponentNameAndServiceForBindService(SYSTEM_UI, systemUi)
    watch.publishOnBodyAndRanging()
  }

  @After
  fun tearDown() {
    PlayedCduWatch.clear()
    UwbServiceImpl.setPeerDistanceMeters(null)
  }

  @Test
  fun watchSetUpWhileLocked_phoneUnlockAutoEnrollsIt_andTheDiscoveryNotificationIsShown() {
    watch.publishKeyguard(locked = true)
    watchSetUpComplete()
    // The watch is locked: the auto-enrollment window is open, nothing is enrolled yet.
    assertTrue(watch.requests.isEmpty())

    watch.publishKeyguard(locked = false)
    phoneLockState(locked = false)

    val shown = awaitOnMainLooper { app.companionNotifications().lastOrNull() }
    assertEquals(app.getString(R.string.cross_device_unlock_discovery_notification_title), shown.getStringExtra("title"))
    assertEquals(app.getString(R.string.cross_device_unlock_discovery_notification_message), shown.getStringExtra("content"))
    assertEquals(
      listOf(RequestCase.ENROLL_PRIMARY_DEVICE_REQUEST, RequestCase.ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST),
      watch.requests.map { it.requestCase },
    )
    // Enrollment atom: success (200) by the setup-complete automatic method.
    val enrolled = stats.awaitAtom(100382, ::idle)
    assertEquals(200, enrolled.values[0].intValue)
  }

  @Test
  fun phoneUnlockNearAnEligibleWatch_showsThePromoNotification() {
    watch.publishKeyguard(locked = false)
    app.answerCapabilityRequestsAsCompanionApp(Bundle().apply { putBoolean("capability_enabled", true) })

    phoneLockState(locked = false)

    val promo = awaitOnMainLooper { app.companionNotifications().lastOrNull() }
    assertEquals(app.getString(R.string.cross_device_unlock_promo_notification_title), promo.getStringExtra("title"))
    assertEquals(app.getString(R.string.cross_device_unlock_promo_notification_message), promo.getStringExtra("content"))
    // Tapping it opens the companion app's lock-screen page for this watch.
    val tap = promo.getParcelableExtra("content_intent", android.app.PendingIntent::class.java)!!
    val opened = shadowOf(tap).savedIntent
    assertEquals(WATCH, opened.getStringExtra("com.google.android.crossdeviceaccessservice.node.id"))
    assertEquals("3", opened.data?.getQueryParameter("notification_source"))
    // The promo notification's atom (shown).
    stats.awaitAtom(100385, ::idle)
    // The watch, not enrolled, is reported as eligible.
    stats.awaitAtom(100390, ::idle)
  }

  @Test
  fun phoneUnlock_unlocksTheEnrolledWatchInRange_withTheSignedChallenge() {
    enroll()
    UwbServiceImpl.setPeerDistanceMeters(0.5f)

    phoneLockState(locked = false)
    val service = startUnlockService()

    // The unlock runs in the foreground (while SystemUI's message waits for a cancel).
    val notification = awaitOnMainLooper { shadowOf(service).lastForegroundNotification }
    assertEquals(app.getString(R.string.cross_device_unlock_notification_title), shadowOf(notification).contentTitle)
    assertEquals(Code.OK, awaitOnMainLooper { watch.completion })
    assertEquals(
      listOf(
        RequestCase.UNLOCK_ASSOCIATED_DEVICE_REQUEST,
        RequestCase.UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST,
        RequestCase.UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST,
      ),
      watch.unlockRequests.map { it.requestCase },
    )
    assertTrue(watch.signatureVerified)
    // SystemUI showed "unlocking" with its cancel action, then "unlocked".
    val (unlocking, unlocked) = awaitOnMainLooper { systemUi.shown.takeIf { it.size == 2 } }
    assertEquals(app.getString(R.string.cross_device_unlock_message_unlocking), unlocking.message)
    assertEquals(app.getString(R.string.cancel), unlocking.actionText)
    assertEquals(app.getString(R.string.cross_device_unlock_message_unlocked), unlocked.message)
    // Unlock atom: SUCCESS (1).
    assertEquals(1, stats.awaitAtom(100384, ::idle).values[0].intValue)
  }

  @Test
  fun cancelOnSystemUisMessage_stopsTheUnlock() {
    enroll()
    UwbServiceImpl.setPeerDistanceMeters(0.5f)

    phoneLockState(locked = false)
    startUnlockService()
    val unlocking = awaitOnMainLooper { systemUi.shown.firstOrNull() }
    unlocking.action.send()

    assertEquals(Code.CANCELLED, awaitOnMainLooper { watch.completion })
    assertEquals(
      listOf(RequestCase.UNLOCK_ASSOCIATED_DEVICE_REQUEST, RequestCase.UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST),
      watch.unlockRequests.map { it.requestCase },
    )
    assertEquals(1, systemUi.shown.size)
    // Unlock atom: CANCELLED (2).
    assertEquals(2, stats.awaitAtom(100384, ::idle).values[0].intValue)
  }

  @Test
  fun phoneUnlock_watchOutOfRange_isRefused() {
    enroll()
    UwbServiceImpl.setPeerDistanceMeters(3f)

    phoneLockState(locked = false)
    startUnlockService()

    assertEquals(Code.INTERNAL, awaitOnMainLooper { watch.completion })
    assertEquals(
      listOf(RequestCase.UNLOCK_ASSOCIATED_DEVICE_REQUEST, RequestCase.UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST),
      watch.unlockRequests.map { it.requestCase },
    )
    assertTrue(systemUi.shown.isEmpty())
    // Unlock atom: FAILED_PRECONDITION_OUT_OF_RANGE (3).
    assertEquals(3, stats.awaitAtom(100384, ::idle).values[0].intValue)
  }

  /** Enrolls the watch as auto-enrollment does when an unlocked watch finishes its setup. */
  private fun enroll() {
    watch.publishKeyguard(locked = false)
    watchSetUpComplete()
    awaitOnMainLooper { watch.publicKey }
    // The enrolled watch is locked again, on the wrist.
    watch.publishKeyguard(locked = true)
    settle()
  }

  /** The companion app tells the phone that the watch finished its setup, auto-enrollment on. */
  private fun watchSetUpComplete() {
    app.sendBroadcast(
      Intent("com.google.android.pixelwatch.WATCH_SETUP_COMPLETE")
        .setPackage(app.packageName)
        .putExtra("com.google.android.crossdeviceaccessservice.node.id", WATCH)
        .putExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_enabled", true)
        .putExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours", 24)
    )
    settle()
  }

  /** The platform's broadcast of the phone's lock state. */
  private fun phoneLockState(locked: Boolean) {
    app.sendBroadcast(
      Intent(
          "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_DEVICE_LOCKED_STATE_CHANGED"
        )
        .setPackage(app.packageName)
        .putExtra(
          "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.extra.EXTRA_IS_DEVICE_LOCKED",
          locked,
        )
    )
    settle()
  }

  /** The system starts the service the unlock asked for. */
  private fun startUnlockService(): CrossDeviceUnlockService {
    val intent = awaitOnMainLooper { shadowOf(app).nextStartedService }
    assertEquals(CrossDeviceUnlockService::class.java.name, intent.component?.className)
    return Robolectric.buildService(CrossDeviceUnlockService::class.java, intent).create().startCommand(0, 1).get()
  }

  private fun settle() {
    repeat(20) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(25)
    }
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private companion object {
    const val WATCH = PlayedCduWatch.NODE_ID
    val SYSTEM_UI =
      ComponentName(
        "com.android.systemui",
        "com.google.android.systemui.crossdeviceunlock.CrossDeviceUnlockMessageService",
      )
  }
}
