/*
 * Exercises the watch's enrollment path through PlayedPhone. One test runs the full two-step
 * enrollment on an unlocked watch that is on the wrist. It checks the attestation reply and the
 * trust agent component's enabled state. The other test sends only the first enroll request, on a
 * locked watch, and checks the refusal. Each test sets the keyguard and the on-body state before
 * its first request. @After clears the peer-node property that the PlayedPhone constructor set.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment

import android.content.ComponentName
import android.content.pm.PackageManager
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduPersistentProcessTrustAgentService
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone.Companion.ENROLL_PATH
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollmentFailureReason
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The watch's enrollment server: the phone's requests on the enrollment path are checked against
 * the watch's preconditions, the phone's key attestation is verified against the challenge the
 * watch handed out, and the enrollment is stored (the persistent trust agent gets enabled).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class EnrollmentServerTest {
  private val app = RuntimeEnvironment.getApplication()
  private val phone = PlayedPhone(app)

  @After
  fun clearPeers() = PlayedPhone.clearPeers()

  /**
   * Reads the package manager's enabled setting for the trust agent service component.
   */
  private fun trustAgentState() =
    app.packageManager.getComponentEnabledSetting(
      ComponentName(app, CduPersistentProcessTrustAgentService::class.java)
    )

  @Test
  fun enrollAndAttest_onAnUnlockedWatchOnTheWrist_storesTheEnrollment() {
    phone.setWatchLocked(false)
    phone.putWatchOnWrist()

    // enroll() sends the enroll request, then the attestation of a key made over the watch's
    // challenge; only the second reply is checked.
    val attest = phone.enroll().enrollPrimaryDeviceAttestResponse

    assertEquals(Code.OK, attest.status)
    // attestationStatus is a string, not a Code.
    assertEquals("SUCCESS", attest.attestationStatus)
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, trustAgentState())
  }

  @Test
  fun enrollRequest_onALockedWatch_isRefused() {
    phone.setWatchLocked(true)
    phone.putWatchOnWrist()

    val enroll =
      phone.request(
        ENROLL_PATH,
        CrossDeviceUnlockRequest.newBuilder()
          .setEnrollPrimaryDeviceRequest(EnrollPrimaryDeviceRequest.newBuilder().build())
          .build(),
      ).enrollPrimaryDeviceResponse

    // The locked watch is refused at the first step, so no challenge is issued and the attestation
    // step cannot follow.
    assertEquals(Code.UNAUTHENTICATED, enroll.status)
    assertEquals(EnrollmentFailureReason.AD_LOCKED, enroll.failureReason)
    assertFalse(enroll.hasChallenge())
  }
}
