/*
 * Drives enrollment's user-authentication step end to end under Robolectric. PlayedPhone sends
 * CrossDeviceUnlockRequest messages on the enrollment path and queues the messages the watch sends
 * back. Each test first requests authentication, which must answer OK and start
 * CduPersistentProcessUserAuthenticationActivity. The helper then builds that activity from the
 * started intent, because Robolectric records started activities rather than running them. The
 * tests then either answer the credential prompt the activity opened or send the cancel request,
 * and check that the activity finishes.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui

import android.app.Activity
import android.os.Looper
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone.Companion.ENROLL_PATH
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CancelUserAuthenticationRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResult
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationState
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.idleUntil
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.Config

/**
 * The watch's user authentication during enrollment: the phone's request opens the screen that
 * asks the watch's user to confirm the screen lock; the result goes back to the phone, and the
 * phone's cancel closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class UserAuthenticationActivityTest {
  private val app = RuntimeEnvironment.getApplication()
  private val phone = PlayedPhone(app)

  /**
   * Runs before each test, so every authentication request meets an unlocked watch on the wrist.
   */
  @Before
  fun watchUnlockedOnTheWrist() {
    phone.setWatchLocked(false)
    phone.putWatchOnWrist()
  }

  /**
   * Peers are held on PlayedPhone's companion, not on the instance. Clearing them after each test
   * keeps one test's peers out of the next.
   */
  @After
  fun clearPeers() = PlayedPhone.clearPeers()

  /** The phone asks for the user's authentication; returns the screen the watch opened. */
  private fun requestUserAuthentication(): CduPersistentProcessUserAuthenticationActivity {
    val response =
      phone.request(
        ENROLL_PATH,
        CrossDeviceUnlockRequest.newBuilder()
          .setUserAuthenticationRequest(UserAuthenticationRequest.newBuilder().build())
          .build(),
      ).userAuthenticationResponse
    assertEquals(Code.OK, response.status)
    // Pops the last intent the app started; the class-name check fails if the request opened some
    // other screen.
    val started = shadowOf(app).nextStartedActivity
    assertEquals(CduPersistentProcessUserAuthenticationActivity::class.java.name, started.component!!.className)
    // setup() takes the activity through create, start and resume, the state in which it has
    // opened the credential prompt that the first test reads.
    return Robolectric.buildActivity(CduPersistentProcessUserAuthenticationActivity::class.java, started)
      .setup()
      .get()
  }

  @Test
  fun userConfirmsTheScreenLock_thePhoneGetsSuccess() {
    val activity = requestUserAuthentication()

    // The system's credential screen answers the prompt the activity opened.
    val prompt = shadowOf(activity).nextStartedActivityForResult
    assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.intent.action)
    // Delivers RESULT_OK to the activity's result callback; idling the main looper then runs the
    // work that callback posted.
    shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, null)
    shadowOf(Looper.getMainLooper()).idle()

    // Waits up to five seconds for the watch's message. On a timeout poll returns null, and the !!
    // fails the test there.
    val message = phone.messages.poll(5, TimeUnit.SECONDS)!!
    assertEquals("/crossdeviceunlock/enrollment/user_auth_result", message.path)
    assertEquals(
      UserAuthenticationState.USER_AUTHENTICATION_STATE_SUCCESS,
      UserAuthenticationResult.parseFrom(message.data).result,
    )
    assertTrue(activity.isFinishing)
  }

  @Test
  fun phoneCancels_theScreenCloses() {
    val activity = requestUserAuthentication()

    // The cancel goes on the same enrollment path as the request; only the field set in the
    // message differs.
    val response =
      phone.request(
        ENROLL_PATH,
        CrossDeviceUnlockRequest.newBuilder()
          .setCancelUserAuthenticationRequest(CancelUserAuthenticationRequest.newBuilder().build())
          .build(),
      )
    assertEquals(Code.OK, response.status)
    // The cancellation reaches the screen from the app's IO scope.
    idleUntil { activity.isFinishing }
    assertTrue(activity.isFinishing)
  }
}
