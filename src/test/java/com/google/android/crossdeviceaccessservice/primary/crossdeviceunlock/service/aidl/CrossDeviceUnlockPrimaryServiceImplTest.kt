/*
 * Drives the phone's enrollment binder service with raw binder transactions, the way the companion
 * app calls it, over an in-process Wear network whose peer answers the enrollment protocol. setUp
 * prepares the phone, sets two peer nodes, installs the Watch peer, installs the companion package
 * with a test signing key and a calling uid, builds the service, and swaps in a signature verifier
 * that checks against the test key's digest. Client packs each call into a Parcel and transacts
 * it; Result and Enrolled are plain Binder callbacks that queue what they receive, and answer()
 * takes from those queues while idling the main looper so posted work can run. The requests and
 * data events the watch receives are collected in shared lists that the tests inspect afterwards.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Binder
import androidx.work.WorkManager
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.AutoEnrollmentWorker
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.setUpPhoneForCdu
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.UserConfirmationActivity
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.provider.Settings
import android.uwb.UwbManager
import android.view.accessibility.AccessibilityManager
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback
import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AuthType
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.Challenge
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnenrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResult
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationState
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.HashType
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.impl.AppSignatureVerifierImpl
import com.google.android.crossdeviceaccessservice.screenTexts
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.WearableNetwork
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowSigningInfo
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The companion app binds the phone's enrollment service and enrolls the watch (the peer node,
 * played here through the Wear network): capability from what the watch publishes, the user's
 * screen lock confirmed on the watch, the attested enrollment, the enrollment item the watch sees,
 * then unenrollment.
 */
@RunWith(RobolectricTestRunner::class)
class CrossDeviceUnlockPrimaryServiceImplTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  /**
   * Every request the Watch peer received, in arrival order; CopyOnWriteArrayList lets tests read
   * it while the peer appends.
   */
  private val requests = CopyOnWriteArrayList<CrossDeviceUnlockRequest>()
  /**
   * Every data event delivered to the watch, used to check that the enrollment item was written
   * and then deleted.
   */
  private val watchSees = CopyOnWriteArrayList<DataEvent>()
  private lateinit var network: WearableNetwork
  private lateinit var service: CrossDeviceUnlockPrimaryServiceImpl
  private val logger = Logger.create(Feature.CROSS_DEVICE_UNLOCK)

  @Before
  fun setUp() {
    app.setUpPhoneForCdu()
    // Both node settings must be set before WearableNetwork.get on the next lines. The two peer
    // entries differ in their last field, which is empty for OTHER_WATCH, and isCapable gives 7
    // for that watch.
    System.setProperty(WearableNetwork.LOCAL_NODE_SETTING, "phone-1|Phone")
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "$WATCH|Watch|AA:BB:CC:DD:EE:01|cdu;$OTHER_WATCH|Other watch|AA:BB:CC:DD:EE:02|",
    )
    network = WearableNetwork.get(app)
    // Watch is an inner class so it can append to this test's requests and watchSees lists.
    network.setPeer(Watch())
    // Sets the calling uid and the package identity before any bind() call goes through the
    // service's caller check.
    actAsCompanionApp()

    service =
      Robolectric.buildService(CrossDeviceUnlockPrimaryServiceImpl::class.java, Intent())
        .create()
        .get()
    // The approved signing digests are those of the companion app's release key, which a test
    // cannot sign with; the service's verifier runs with the test key's digest in their place.
    val verifier = AppSignatureVerifierImpl(app, logger)
    // Only approvedSignatures is replaced; the package names and hash type pass through, so the
    // real verification logic still runs. One test puts the unmodified verifier back to show a
    // refusal.
    service.appSignatureVerifier =
      object : AppSignatureVerifier {
        override fun verifyCallingApp(
          packageName: String,
          claimedPackageName: String,
          approvedSignatures: List<String>,
          hashType: HashType,
        ) = verifier.verifyCallingApp(packageName, claimedPackageName, listOf(TEST_KEY_SHA1), hashType)
      }
  }

  @After
  fun tearDown() {
    System.clearProperty(WearableNetwork.LOCAL_NODE_SETTING)
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
    // Resets the calling uid set by actAsCompanionApp, so it does not carry into the next test.
    ShadowBinder.reset()
  }

  @Test
  fun enroll_authenticatesOnTheWatch_attests_publishesTheEnrollment_thenUnenrolls() {
    val binder = bind()
    val listener = Enrolled()
    binder.setEnrollmentListener(listener)
    // Registering the listener answers at once: next() waits for the first call, and null means it
    // was called with no enrolled node; if no call came, answer() would fail with "no answer".
    assertEquals(null, listener.next())

    val enrolled = Result()
    // Timeout 0 is passed as given; the watch's screen-lock result arrives later as a message, so
    // the enrollment stays pending until then.
    binder.enroll(WATCH, 0, enrolled)
    // While the watch asks for its screen lock, the phone says what to do there.
    val prompt = promptShown()
    // The PIN title appears because the Watch peer answers the authentication request with
    // AUTH_TYPE_PIN.
    assertTrue(prompt.screenTexts().contains(app.getString(R.string.cross_device_unlock_auth_prompt_title_pin)))
    // The pending enrollment continues only after this message; without it the enroll callback
    // would never be called.
    userConfirmsOnWatch()

    // 0 is the onSuccess answer, because Result maps FIRST_CALL_TRANSACTION to 0.
    assertEquals(0, enrolled.code())
    // Idling runs the posted finish of the prompt, so isFinishing can be checked next.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(prompt.isFinishing)
    assertEquals(
      listOf(
        RequestCase.USER_AUTHENTICATION_REQUEST,
        RequestCase.ENROLL_PRIMARY_DEVICE_REQUEST,
        RequestCase.ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST,
      ),
      requests.map { it.requestCase },
    )
    // The attestation is a keystore chain up to the keystore's root, for the watch's challenge.
    val chain =
      requests[2].enrollPrimaryDeviceAttestRequest.attestation.certificatesList.map {
        CertificateFactory.getInstance("X.509").generateCertificate(it.newInput()) as X509Certificate
      }
    // The leaf comes first and the keystore root last, which is the same order PlayedCduWatch
    // relies on when it takes first() as the leaf.
    assertEquals(AndroidKeyStoreProvider.ROOT_CERTIFICATE, chain.last())
    // single() also fails if the enrollment path was written more than once before unenrollment.
    val published = watchSees.single { it.dataItem.uri.path == ENROLLMENT_PATH }
    assertEquals(DataEvent.TYPE_CHANGED, published.type)
    // The item is written under the phone's node id, taken from LOCAL_NODE_SETTING.
    assertEquals("phone-1", published.dataItem.uri.host)
    val dataMap = DataMapItem.fromDataItem(published.dataItem).dataMap
    assertEquals("phone-1", dataMap.getString("primary_id_address"))
    assertEquals(WATCH, dataMap.getString("associated_id_address"))
    assertEquals(WATCH, listener.next())
    // A fresh Enrolled for each query, so an answer from an earlier call cannot be read by
    // mistake.
    assertEquals(WATCH, Enrolled().also { binder.getEnrolled(it) }.next())

    val unenrolled = Result()
    binder.unenroll(WATCH, unenrolled)

    assertEquals(0, unenrolled.code())
    assertEquals(RequestCase.UNENROLL_PRIMARY_DEVICE_REQUEST, requests.last().requestCase)
    // last() picks the newest event on the path, which is the deletion that follows the earlier
    // change.
    assertEquals(DataEvent.TYPE_DELETED, watchSees.last { it.dataItem.uri.path == ENROLLMENT_PATH }.type)
    // The listener registered earlier is told that no node is enrolled any more.
    assertEquals(null, listener.next())
    assertEquals(null, Enrolled().also { binder.getEnrolled(it) }.next())
  }

  @Test
  fun companionAppUnbindingDuringEnrollment_endsTheEnrollment() {
    val enrolled = Result()
    bind().enroll(WATCH, 0, enrolled)
    promptShown()

    // Unbinding while the prompt waits for the watch ends the pending enrollment with error code
    // 4.
    service.onUnbind(Intent())

    assertEquals(4, enrolled.code())
  }

  @Test
  fun watchScreenLockRemoved_watchIsNoLongerEnrolled_andSettingItAgainStartsAutoEnrollment() {
    val binder = bind()
    val enrolled = Result()
    binder.enroll(WATCH, 0, enrolled)
    promptShown()
    userConfirmsOnWatch()
    assertEquals(0, enrolled.code())

    // The watch's screen lock is removed: the watch unenrolls, deletes the enrollment item and
    // publishes its keyguard state.
    network.deleteDataItemsFromPeer(Uri.parse("wear://phone-1$ENROLLMENT_PATH")).done()
    network.putDataItemFromPeer(WATCH, keyguardSetPassword(false)).done()

    // The keyguard item with the password unset did not queue any auto-enrollment work.
    assertEquals(null, Enrolled().also { binder.getEnrolled(it) }.next())
    assertEquals(0, autoEnrollmentWork().size)

    // Only the change back to true queues the tagged worker, and exactly one of them.
    network.putDataItemFromPeer(WATCH, keyguardSetPassword(true)).done()

    // The worker of the auto-enrollment (the companion app's watch-LSKF trigger) is queued.
    assertEquals(1, autoEnrollmentWork().size)
  }

  @Test
  fun isCapable_answersFromWhatTheWatchPublished_withTheFirstFailingCheck() {
    val binder = bind()
    // The watch has published nothing yet: its UWB counts as off.
    assertEquals(9, binder.isCapable(WATCH))
    // With UWB reported on, the next failing check is the watch's airplane mode, so the code moves
    // from 9 to 11.
    publishRangingCapabilities(uwb = true, airplaneMode = true)
    assertEquals(11, binder.isCapable(WATCH))
    publishRangingCapabilities(uwb = true, airplaneMode = false)
    assertEquals(0, binder.isCapable(WATCH))
    // getCapability reports the same result through the callback, with 0 delivered as onSuccess.
    assertEquals(0, Result().also { binder.getCapability(WATCH, it) }.code())
    assertEquals(7, binder.isCapable(OTHER_WATCH))
    assertEquals(7, Result().also { binder.getCapability(OTHER_WATCH, it) }.code())

    // Each of the next checks is set and then undone, so every code comes from one failing
    // condition: the trust agent disabled on the watch gives 17.
    network.putDataItemFromPeer(WATCH, trustAgentStatus(disabled = true)).done()
    assertEquals(17, binder.isCapable(WATCH))
    network.putDataItemFromPeer(WATCH, trustAgentStatus(disabled = false)).done()

    // An accessibility interactive UI timeout of 30_000 ms gives 18; it is set back to 0 right
    // after.
    shadowOf(app.getSystemService(AccessibilityManager::class.java)).setInteractiveUiTimeout(30_000)
    assertEquals(18, binder.isCapable(WATCH))
    shadowOf(app.getSystemService(AccessibilityManager::class.java)).setInteractiveUiTimeout(0)

    // From here the phone's own conditions pile up without being undone: UWB off gives 8, adding
    // airplane mode gives 10 rather than 8, and removing the UWB feature gives 6. So the phone
    // checks the feature before airplane mode, and airplane mode before UWB being enabled.
    app.getSystemService(UwbManager::class.java)!!.setUwbEnabled(false)
    assertEquals(8, binder.isCapable(WATCH))
    Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
    assertEquals(10, binder.isCapable(WATCH))
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, false)
    assertEquals(6, binder.isCapable(WATCH))
  }

  @Test
  fun callbacksWrittenOnTheStubs_getTheirAnswers_inTheSameProcessAndFromAnother() {
    val binder = bind()
    val answers = LinkedBlockingQueue<Any>()
    val enrolled =
      object : IEnrolledCallback.Stub() {
        // A null node id is queued as NONE, because LinkedBlockingQueue does not accept null.
        override fun onResult(nodeId: String?) = answers.put(nodeId ?: NONE)
      }
    val result =
      object : IResultCallback.Stub() {
        override fun onSuccess() = answers.put(0)

        override fun onError(code: Int) = answers.put(code)
      }

    binder.getEnrolled(enrolled)
    // No node is enrolled yet, so the callback receives null.
    assertEquals(NONE, answer(answers))
    // The watch has published nothing yet: its UWB counts as off.
    binder.getCapability(WATCH, result)
    assertEquals(9, answer(answers))
    // From another process each call comes as a transaction through the callback's proxy.
    IEnrolledCallback.Stub.asInterface(AnotherProcess(enrolled)).onResult(WATCH)
    assertEquals(WATCH, answer(answers))
    IResultCallback.Stub.asInterface(AnotherProcess(result)).onError(5)
    assertEquals(5, answer(answers))
  }

  @Test
  fun callerOtherThanTheCompanionApp_orNotSignedWithItsKey_isRefused() {
    val binder = bind()
    // A calling uid that maps to a different package is refused before the signature check. The
    // SecurityException reaches the test either from transact or when readException rethrows it.
    shadowOf(app.packageManager).setNameForUid(CALLER_UID, "com.example.other")
    assertThrows(SecurityException::class.java) { binder.isCapable(WATCH) }
    assertThrows(SecurityException::class.java) { binder.enroll(WATCH, 0, Result()) }

    shadowOf(app.packageManager).setNameForUid(CALLER_UID, COMPANION)
    // The real verifier checks against the release-key digests, which the test key does not match,
    // so even the companion package name is refused.
    service.appSignatureVerifier = AppSignatureVerifierImpl(app, logger)
    assertThrows(SecurityException::class.java) { binder.isCapable(WATCH) }
    // No request reached the watch, so refusal happens before any enrollment work starts.
    assertTrue(requests.isEmpty())
  }

  /** Binds the service as the system hands it to the companion app. */
  private fun bind() = Client(service.onBind(Intent())!!)

  /** The companion app's side of ICduPrimaryService: each call is a binder transaction. */
  private class Client(private val remote: IBinder) {
    // The argument order must match the AIDL method's parameters, and the transaction code must
    // match the stub's numbering for that method.
    fun enroll(peerId: String, timeout: Int, callback: Result) =
      call(1) {
        writeString(peerId)
        writeInt(timeout)
        writeStrongBinder(callback)
      }

    fun unenroll(peerId: String, callback: Result) =
      call(3) {
        writeString(peerId)
        writeStrongBinder(callback)
      }

    fun getEnrolled(callback: IBinder) = call(4) { writeStrongBinder(callback) }

    fun isCapable(peerId: String): Int = call(5) { writeString(peerId) }

    fun getCapability(peerId: String, callback: IBinder) =
      call(6) {
        writeString(peerId)
        writeStrongBinder(callback)
      }

    fun setEnrollmentListener(callback: Enrolled) = call(11) { writeStrongBinder(callback) }

    // Writes the interface token, then the arguments, transacts synchronously, and reads the reply
    // from its start.
    private fun call(code: Int, arguments: Parcel.() -> Unit): Int {
      val data = Parcel.obtain()
      val reply = Parcel.obtain()
      try {
        data.writeInterfaceToken(DESCRIPTOR)
        data.arguments()
        remote.transact(code, data, reply, 0)
        reply.setDataPosition(0)
        // Rethrows an exception the service wrote into the reply, such as the SecurityException
        // from the caller check.
        reply.readException()
        // A reply holds an int only for methods that return one, such as isCapable; void methods
        // hold only the exception header, so they give 0.
        return if (reply.dataAvail() > 0) reply.readInt() else 0
      } finally {
        // Both parcels are recycled even when the call throws.
        data.recycle()
        reply.recycle()
      }
    }
  }

  /** The companion app is installed, signed with the test key, holds the permission and calls. */
  private fun actAsCompanionApp() {
    // The signing info carries TEST_KEY, whose SHA-1 becomes the approved digest through the
    // verifier override in setUp.
    val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
    (Shadow.extract(signingInfo) as ShadowSigningInfo).setSignatures(arrayOf(TEST_KEY))
    shadowOf(app.packageManager)
      .installPackage(
        PackageInfo().apply {
          packageName = COMPANION
          applicationInfo = ApplicationInfo().apply {
            packageName = COMPANION
            // The package is tied to CALLER_UID, so the signature lookup for the calling uid finds
            // this package.
            uid = CALLER_UID
          }
          this.signingInfo = signingInfo
        }
      )
    shadowOf(app.packageManager).setNameForUid(CALLER_UID, COMPANION)
    shadowOf(app).grantPermissions(PERMISSION)
    // Binder.getCallingUid in the service returns this uid for every call from the test thread
    // until teardown resets it.
    ShadowBinder.setCallingUid(CALLER_UID)
  }

  /** The prompt the phone opens while the watch asks for its screen lock, once it is shown. */
  private fun promptShown(): Activity {
    var intent: Intent? = null
    // Polls started activities for about 10 seconds (1_000 × 10 ms), keeping the first intent
    // found; if none turns up, intent!! throws.
    repeat(1_000) {
      intent = intent ?: shadowOf(app).nextStartedActivity
      if (intent == null) Thread.sleep(10)
    }
    val activity =
      Robolectric.buildActivity(UserConfirmationActivity::class.java, intent!!).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
  }

  private fun userConfirmsOnWatch() {
    // Sent as the watch on the user-auth result path, with SUCCESS, which lets the pending
    // enrollment continue.
    network
      .sendMessageFromPeer(
        WATCH,
        "/crossdeviceunlock/enrollment/user_auth_result",
        UserAuthenticationResult.newBuilder()
          .setResult(UserAuthenticationState.USER_AUTHENTICATION_STATE_SUCCESS)
          .build()
          .toByteArray(),
      )
      .done()
  }

  private fun publishRangingCapabilities(uwb: Boolean, airplaneMode: Boolean) {
    // Same keys as PlayedCduWatch publishes; a single item here lets one test switch UWB and
    // airplane mode independently.
    val request = PutDataMapRequest.create("/crossdeviceaccessservice/ranging_capabilities_event/")
    request.dataMap.putBoolean("uwb_is_available_key", uwb)
    request.dataMap.putBoolean("is_airplane_mode_on_key", airplaneMode)
    network.putDataItemFromPeer(WATCH, request.asPutDataRequest()).done()
  }

  private fun keyguardSetPassword(isSet: Boolean) =
    PutDataMapRequest.create("/crossdeviceaccessservice/keyguard_set_password")
      .apply {
        dataMap.putBoolean("keyguard_password_set_key", isSet)
        // A fixed timestamp keeps the item identical between runs.
        dataMap.putLong("keyguard_set_password_timestamp_key", 1_000L)
      }
      .asPutDataRequest()

  /**
   * Blocks for at most 10 seconds on WorkManager's future.
   */
  private fun autoEnrollmentWork() =
    WorkManager.getInstance(app).getWorkInfosByTag(AutoEnrollmentWorker::class.java.name).get(10, TimeUnit.SECONDS)

  private fun trustAgentStatus(disabled: Boolean) =
    PutDataMapRequest.create("/crossdeviceunlock/trust_agent_status")
      .apply { dataMap.putBoolean("trust_agent_disabled_in_settings", disabled) }
      .asPutDataRequest()

  /** The watch: answers the enrollment requests as its enrollment server does. */
  private inner class Watch : WearableNetwork.Peer {
    override fun onRequest(nodeId: String, request: MessageEvent): Task<ByteArray> {
      // Any message other than an enrollment request fails the test here.
      assertEquals("/crossdeviceunlock/enrollment/enroll", request.path)
      val cduRequest = CrossDeviceUnlockRequest.parseFrom(request.data)
      // Recorded before the response is built, so a request answered with INVALID_ARGUMENT still
      // shows up.
      requests += cduRequest
      val response = CrossDeviceUnlockResponse.newBuilder().setStatus(Code.OK)
      when (cduRequest.requestCase) {
        RequestCase.USER_AUTHENTICATION_REQUEST -> {
          response.setUserAuthenticationResponse(
            UserAuthenticationResponse.newBuilder()
              .setStatus(Code.OK)
              .setAuthType(AuthType.AUTH_TYPE_PIN)
              .build()
          )
          // The watch now asks its user for the screen lock; the answer follows as a message.
        }
        RequestCase.ENROLL_PRIMARY_DEVICE_REQUEST ->
          response.setEnrollPrimaryDeviceResponse(
            EnrollPrimaryDeviceResponse.newBuilder()
              .setStatus(Code.OK)
              .setChallenge(
                Challenge.newBuilder().setChallengeData(ByteString.copyFromUtf8("challenge-1")).build()
              )
              .setDeviceExpirationTimestamp(
                Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000 + 86_400).build()
              )
              .build()
          )
        RequestCase.ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST ->
          response.setEnrollPrimaryDeviceAttestResponse(
            EnrollPrimaryDeviceAttestResponse.newBuilder().setStatus(Code.OK).build()
          )
        RequestCase.UNENROLL_PRIMARY_DEVICE_REQUEST ->
          response.setUnenrollPrimaryDeviceResponse(
            UnenrollPrimaryDeviceResponse.newBuilder().setStatus(Code.OK).build()
          )
        else -> response.setStatus(Code.INVALID_ARGUMENT)
      }
      return Tasks.forResult(response.build().toByteArray())
    }

    override fun onDataChanged(event: DataEvent) {
      // Called for every data change the network delivers to the watch, including deletions.
      watchSees += event
    }
  }

  /** A result callback of the companion app: onSuccess is answer 0, onError(code) is code. */
  private class Result : Binder() {
    private val codes = LinkedBlockingQueue<Int>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      // Throws SecurityException if the transaction carries a different interface token, which
      // catches a callback passed to the wrong method.
      data.enforceInterface("com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback")
      // In this interface the first transaction is onSuccess with no arguments, so it is queued as
      // 0; any other code is onError, whose int argument is read.
      codes.put(if (code == FIRST_CALL_TRANSACTION) 0 else data.readInt())
      return true
    }

    /**
     * Waits through answer(), so a callback that never comes fails with "no answer" instead of
     * hanging.
     */
    fun code(): Int = answer(codes) as Int
  }

  /** A binder of another process that hands each transaction on to [target]. */
  private class AnotherProcess(private val target: IBinder) : Binder() {
    /**
     * Forwards the transaction unchanged, so the target's onTransact decodes what the proxy wrote.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) =
      target.transact(code, data, reply, flags)
  }

  /** An enrollment callback of the companion app: the enrolled node id, or none. */
  private class Enrolled : Binder() {
    private val nodeIds = LinkedBlockingQueue<Any>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      data.enforceInterface("com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback")
      // A null node id is queued as NONE, because the queue does not accept null.
      nodeIds.put(data.readString() ?: NONE)
      return true
    }

    /**
     * Maps NONE back to null, so tests compare against null directly.
     */
    fun next(): String? = answer(nodeIds).takeIf { it != NONE } as String?
  }

  /**
   * Blocks on the Task for at most 30 seconds; a timeout throws TimeoutCancellationException and
   * fails the test.
   */
  private fun <T> Task<T>.done(): T = runBlocking { withTimeout(30_000) { await() } }

  private companion object {
    /** The next answer to the companion app; the app's main thread runs meanwhile. */
    fun answer(answers: LinkedBlockingQueue<out Any>): Any {
      // Up to 3_000 polls of 10 ms each, about 30 seconds, idling the main looper between polls so
      // callbacks posted there can run.
      repeat(3_000) {
        answers.poll(10, TimeUnit.MILLISECONDS)?.let { return it }
        shadowOf(Looper.getMainLooper()).idle()
      }
      // Reached only when no answer arrived within the whole wait.
      error("no answer")
    }

    const val WATCH = "watch-1"
    const val OTHER_WATCH = "watch-2"
    const val ENROLLMENT_PATH = "/crossdeviceunlock/enrollment/device"
    const val COMPANION = "com.google.android.apps.wear.companion"
    const val PERMISSION =
      "com.google.android.crossdeviceaccessservice.primary.cdu.service.aidl.BIND_SERVICE"
    /**
     * The same uid is used for the installed package, the uid's package name and the binder
     * calling uid.
     */
    const val CALLER_UID = 10_123
    const val DESCRIPTOR = "com.google.android.crossdeviceaccessservice.primary.cdu.aidl.ICduPrimaryService"
    /**
     * A unique object compared by identity, standing for a null answer in queues that reject null.
     */
    val NONE = Any()
    val TEST_KEY = Signature(byteArrayOf(1, 2, 3, 4))
    /**
     * Upper-case hex with two digits per byte and no separators, so a byte 0x0A becomes "0A" and
     * the 20-byte SHA-1 gives 40 characters.
     */
    val TEST_KEY_SHA1: String =
      MessageDigest.getInstance("SHA-1").digest(TEST_KEY.toByteArray()).joinToString("") {
        "%02X".format(it)
      }
  }
}
