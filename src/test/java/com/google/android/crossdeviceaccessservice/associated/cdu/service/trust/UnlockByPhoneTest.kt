/*
 * Drives the watch's unlock-by-phone path under Robolectric. PlayedPhone enrolls the phone over
 * the data layer. bindTrustAgentAndLock then creates the trust agent service and walks it through
 * an unlock and then a lock. attempt and sendResult send the phone's two requests on the unlock
 * path. SystemTrustManager acts as the agent's callback and queues each grant apart from the
 * bootstrap one, together with its future, so a test can check the flags and answer the grant as
 * the system would. The tests keep this order: enroll, bind and lock, attempt, then send the
 * signed result.
 */
package com.google.android.crossdeviceaccessservice.associated.cdu.service.trust

import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.service.trust.GrantTrustResult
import android.service.trust.ITrustAgentService
import android.service.trust.ITrustAgentServiceCallback
import android.service.trust.TrustAgentService
import com.android.internal.infra.AndroidFuture
import com.google.android.crossdeviceaccessservice.associated.cdu.service.aidl.ICDUAssociatedService
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone.Companion.KEY_PREFIX
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone.Companion.UNLOCK_PATH
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CduPersistentProcessCrossDeviceUnlockAssociatedService
import com.google.android.crossdeviceaccessservice.awaitOnMainLooper
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.ImplicitUnenrollmentReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceResponse
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.concurrent.LinkedBlockingQueue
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
 * Unlock by the phone: the enrolled phone's unlock attempt reaches the trust agent the system
 * bound; a challenge signed with the phone's enrolled key makes the agent grant trust, and the
 * watch tells the phone the result and reports the unlock atom. A wrong signature or an expired
 * enrollment is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class UnlockByPhoneTest {
  /**
   * This is the first field, so the recording IStats service is registered before any test body
   * makes the app report atoms.
   */
  private val stats = installRecordingStats()

  private val app = RuntimeEnvironment.getApplication()
  private val phone = PlayedPhone(app)
  /**
   * Receives the trust agent's callback calls; the tests read only its grants queue.
   */
  private val system = SystemTrustManager()

  /**
   * Every test starts on a secure, unlocked watch that is on the wrist. putWatchOnWrist blocks
   * until the on-body state reaches the data layer, so that state is in place before any request.
   */
  @Before
  fun unlockedWatchOnTheWrist() {
    phone.setWatchLocked(false)
    phone.putWatchOnWrist()
  }

  /** The system binds the trust agent, tells it the user unlocked the watch, then locked it. */
  private fun bindTrustAgentAndLock() {
    // onBind with the trust agent interface action returns the binder that the system would hold.
    val service = Robolectric.buildService(CduPersistentProcessTrustAgentService::class.java).create().get()
    val agent = ITrustAgentService.Stub.asInterface(service.onBind(Intent(TrustAgentService.SERVICE_INTERFACE)))
    // The callback is set before the unlock and lock calls, so every grant the agent makes after
    // them reaches SystemTrustManager.
    agent.setCallback(system)
    agent.onDeviceUnlocked()
    idle()
    // The keyguard is marked locked before onDeviceLocked, so the platform state matches what the
    // agent is told. Idling after each call runs the main-looper work it posted.
    phone.setWatchLocked(true)
    agent.onDeviceLocked()
    idle()
  }

  @After
  fun clearPeers() = PlayedPhone.clearPeers()

  /**
   * Runs only the main-looper tasks already due; the looper's clock is not moved.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * Sends an empty unlock request; the reply carries the status, the challenge and the sync key
   * used to sign it.
   */
  private fun attempt(): UnlockAssociatedDeviceResponse =
    phone.request(
      UNLOCK_PATH,
      CrossDeviceUnlockRequest.newBuilder()
        .setUnlockAssociatedDeviceRequest(UnlockAssociatedDeviceRequest.newBuilder().build())
        .build(),
    ).unlockAssociatedDeviceResponse

  /**
   * The status is always OK here, so the outcome rests on the signature alone.
   */
  private fun sendResult(signedChallenge: ByteArray): UnlockAssociatedDevicePrimaryResultResponse =
    phone.request(
      UNLOCK_PATH,
      CrossDeviceUnlockRequest.newBuilder()
        .setUnlockAssociatedDevicePrimaryResultRequest(
          UnlockAssociatedDevicePrimaryResultRequest.newBuilder()
            .setStatus(Code.OK)
            .setSignedChallenge(ByteString.copyFrom(signedChallenge))
            .build()
        )
        .build(),
    ).unlockAssociatedDevicePrimaryResultResponse

  @Test
  fun signedChallenge_grantsTrust_andTheWatchReportsTheUnlock() {
    // Enrollment must come first: it creates and attests the phone's key under KEY_PREFIX, which
    // the signing below uses.
    assertEquals(Code.OK, phone.enroll().enrollPrimaryDeviceAttestResponse.status)
    bindTrustAgentAndLock()

    val attempt = attempt()
    assertEquals(Code.OK, attempt.status)
    val challenge = attempt.challenge.challengeData.toByteArray()
    // Signs the watch's challenge with the enrolled key and the sync key that the watch returned
    // with the attempt.
    val signed = phone.keystore.signChallenge(KEY_PREFIX, challenge, attempt.syncKey.toByteArray())

    assertEquals(Code.OK, sendResult(signed).status)

    // The agent asks the system to dismiss the keyguard (flags 7); the system unlocks the watch.
    val (flags, result) = system.grants.poll(5, TimeUnit.SECONDS)!!
    assertEquals(7, flags)
    // Plays the system's answer to the grant. The test waits for the watch's result message only
    // after this answer.
    result.complete(GrantTrustResult(GrantTrustResult.STATUS_UNLOCKED_BY_GRANT))
    // Idles the main looper until the phone has received a message, failing after 30 s.
    val message = awaitOnMainLooper { phone.messages.poll() }
    assertEquals("/unlock_result", message.path)
    assertEquals(Code.OK, UnlockAssociatedDevicePrimaryResultResponse.parseFrom(message.data).status)
    // The agent published its status to the phone when it was created.
    assertTrue(phone.dataEvents.any { it.dataItem.uri.path == "/crossdeviceunlock/trust_agent_status" })
    // The unlock atom, reason REASON_CDU (1).
    val deadline = System.currentTimeMillis() + 5_000
    // The atom is reported off the test thread, so this polls every 10 ms. values[0] carries the
    // reason, and the assertion fails once 5 s have passed.
    while (stats.reported.none { it.atomId == 100388 && it.values[0].intValue == 1 }) {
      assertTrue(System.currentTimeMillis() < deadline)
      Thread.sleep(10)
    }
    // The bound service tells only Google-signed callers how long ago trust was granted; the caller
    // here is this app itself.
    val trustTime =
      Robolectric.buildService(CduPersistentProcessCrossDeviceUnlockAssociatedService::class.java)
        .create()
        .get()
        .onBind(Intent()) as ICDUAssociatedService
    // Long.MAX_VALUE is what the service returns to this caller, so this checks the refusal rather
    // than an elapsed time.
    assertEquals(Long.MAX_VALUE, trustTime.secondsSinceTrustGranted())
  }

  @Test
  fun challengeSignedWithAnotherKey_isRefusedWithoutAGrant() {
    // Enrollment's reply goes unchecked here; the first test covers it.
    phone.enroll()
    bindTrustAgentAndLock()

    val challenge = attempt().challenge.challengeData.toByteArray()
    // A second key is made under the alias "other", expiring in 60 s. Only its public key is
    // needed, to derive a sync key.
    val otherKey =
      phone.keystore
        .generateAttestationCertificateChain("other", byteArrayOf(1), Instant.now().plusSeconds(60), 30)
        .first()
        .publicKey
    // The signature is valid but comes from a key the watch never enrolled.
    val signed = phone.keystore.signChallenge("other", challenge, KeystoreSigner.createSyncKey(otherKey))

    assertEquals(Code.UNAUTHENTICATED, sendResult(signed).status)
    // No grant besides the flag-4 bootstrap one reached the callback, so the agent never asked the
    // system to unlock.
    assertTrue(system.grants.isEmpty())
  }

  @Test
  fun withoutABoundTrustAgent_theAttemptIsUnavailable() {
    phone.enroll()
    // The watch is locked, but no trust agent service was ever created or bound.
    phone.setWatchLocked(true)

    assertEquals(Code.UNAVAILABLE, attempt().status)
  }

  @Test
  fun enrollmentAttestedMoreThan90DaysAgo_isRefusedAndDropped() {
    // The watch was enrolled in an earlier run, 91 days ago.
    val attested = Instant.now().minus(Duration.ofDays(91))
    // Writes the enrollment store directly with an attestation timestamp of now minus 91 days. The
    // attempt is refused before any signing, so the one-byte key is never used.
    File(app.filesDir, "cross_device_unlock_enrollment_store.pb").writeBytes(
      EnrollmentInfo.newBuilder()
        .setPeerNodeId(PlayedPhone.PHONE)
        .setPublicKey(ByteString.copyFrom(byteArrayOf(1)))
        .setAttestationTimestamp(Timestamp.newBuilder().setSeconds(attested.epochSecond).build())
        .build()
        .toByteArray()
    )
    bindTrustAgentAndLock()

    val attempt = attempt()
    // 91 days exceeds the test's 90-day limit, so the watch answers NOT_FOUND and names
    // ATTESTATION_EXPIRED.
    assertEquals(Code.NOT_FOUND, attempt.status)
    assertEquals(ImplicitUnenrollmentReason.ATTESTATION_EXPIRED, attempt.unenrollmentReason)
    // Unenrolled: a second attempt finds no enrollment and gives no reason.
    assertEquals(false, attempt().hasUnenrollmentReason())
  }

  /** The system's trust manager, as the agent reaches it through its callback. */
  private class SystemTrustManager : ITrustAgentServiceCallback.Stub() {
    /**
     * Each entry pairs a grant's flags with its result future. A blocking queue lets the test wait
     * up to 5 s for a grant the agent makes later.
     */
    val grants = LinkedBlockingQueue<Pair<Int, AndroidFuture<GrantTrustResult>>>()

    /**
     * The cast lets the test complete the future with a GrantTrustResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun grantTrust(message: CharSequence, durationMs: Long, flags: Int, result: AndroidFuture<*>) {
      // The bootstrap grant after the user's unlock is temporary (flag 4) and needs no answer.
      if (flags != 4) grants.put(flags to result as AndroidFuture<GrantTrustResult>)
    }

    /**
     * The remaining callbacks do nothing, because no test checks them.
     */
    override fun revokeTrust() {}

    override fun lockUser() {}

    override fun setManagingTrust(managingTrust: Boolean) {}

    override fun onConfigureCompleted(result: Boolean, token: IBinder?) {}

    override fun addEscrowToken(token: ByteArray, userId: Int) {}

    override fun isEscrowTokenActive(handle: Long, userId: Int) {}

    override fun removeEscrowToken(handle: Long, userId: Int) {}

    override fun unlockUserWithToken(handle: Long, token: ByteArray, userId: Int) {}

    override fun showKeyguardErrorMessage(message: CharSequence) {}
  }
}
