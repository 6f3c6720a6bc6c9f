package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.uwb.UwbManager
import com.android.ranging.uwb.backend.internal.UwbServiceImpl
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.awaitAtom
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.Challenge
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceCompletionResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDevicePrimaryResultResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.CrossDeviceUnlockService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.WearableNetwork
import com.google.android.systemui.crossdeviceunlock.aidl.RecordingCrossDeviceUnlockMessageService
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.concurrent.CopyOnWriteArrayList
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
import standin.androidkeystore.AndroidKeyStoreProvider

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
  private val watch = Watch()
  private lateinit var network: WearableNetwork

  @Before
  fun setUp() {
    AndroidKeyStoreProvider.install()
    System.setProperty(WearableNetwork.LOCAL_NODE_SETTING, "phone-1|Phone")
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$WATCH|Watch|AA:BB:CC:DD:EE:01|cdu")
    network = WearableNetwork.get(app)
    network.setPeer(watch)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    app.getSystemService(UwbManager::class.java).setUwbEnabled(true)
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    shadowOf(app).setComponentNameAndServiceForBindService(SYSTEM_UI, systemUi)
    watch.publishOnBodyAndRanging()
  }

  @After
  fun tearDown() {
    System.clearProperty(WearableNetwork.LOCAL_NODE_SETTING)
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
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

    val shown = await { companionBroadcasts().lastOrNull() }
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
    actAsCompanionApp(promoEnabled = true)

    phoneLockState(locked = false)

    val promo = await { companionBroadcasts().lastOrNull() }
    assertEquals(app.getString(R.string.cross_device_unlock_promo_notification_title), promo.getStringExtra("title"))
    assertEquals(app.getString(R.string.cross_device_unlock_promo_notification_message), promo.getStringExtra("content"))
    // Tapping it opens the companion app's lock-screen page for this watch.
    val tap = promo.getParcelableExtra("content_intent", android.app.PendingIntent::class.java)!!
    val opened = shadowOf(tap).savedIntent
    assertEquals(WATCH, opened.getStringExtra("com.google.android.crossdeviceaccessservice.node.id"))
    assertEquals("3", opened.data?.getQueryParameter("notification_source"))
    // The promo notification's atom (shown).
    stats.awaitAtom(100385, ::idle)
  }

  @Test
  fun phoneUnlock_unlocksTheEnrolledWatchInRange_withTheSignedChallenge() {
    enroll()
    UwbServiceImpl.setPeerDistanceMeters(0.5f)

    phoneLockState(locked = false)
    val service = startUnlockService()

    // The unlock runs in the foreground (while SystemUI's message waits for a cancel).
    val notification = await { shadowOf(service).lastForegroundNotification }
    assertEquals(app.getString(R.string.cross_device_unlock_notification_title), shadowOf(notification).contentTitle)
    assertEquals(Code.OK, await { watch.completion })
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
    val (unlocking, unlocked) = await { systemUi.shown.takeIf { it.size == 2 } }
    assertEquals(app.getString(R.string.cross_device_unlock_message_unlocking), unlocking.message)
    assertEquals(app.getString(R.string.cancel), unlocking.actionText)
    assertEquals(app.getString(R.string.cross_device_unlock_message_unlocked), unlocked.message)
    // Unlock atom: SUCCESS (1).
    assertEquals(1, stats.awaitAtom(100384, ::idle).values[0].intValue)
  }

  @Test
  fun phoneUnlock_watchOutOfRange_isRefused() {
    enroll()
    UwbServiceImpl.setPeerDistanceMeters(3f)

    phoneLockState(locked = false)
    startUnlockService()

    assertEquals(Code.INTERNAL, await { watch.completion })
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
    await { watch.publicKey }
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
    val intent = await { shadowOf(app).nextStartedService }
    assertEquals(CrossDeviceUnlockService::class.java.name, intent.component?.className)
    return Robolectric.buildService(CrossDeviceUnlockService::class.java, intent).create().startCommand(0, 1).get()
  }

  /** The companion app answers the phone's feature-capability request. */
  private fun actAsCompanionApp(promoEnabled: Boolean) {
    app.registerReceiver(
      object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          resultCode = 1
          setResultExtras(Bundle().apply { putBoolean("capability_enabled", promoEnabled) })
        }
      },
      IntentFilter("com.google.android.crossdeviceaccessservice.FEATURE_CAPABILITY_REQUEST"),
      Context.RECEIVER_EXPORTED,
    )
  }

  private fun companionBroadcasts() =
    shadowOf(app).broadcastIntents.filter {
      it.action == "com.google.android.crossdeviceaccessservice.SHOW_PROMO_NOTIFICATION" &&
        it.`package` == "com.google.android.apps.wear.companion"
    }

  private fun settle() {
    repeat(20) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(25)
    }
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun <T : Any> await(value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      value()?.let { return it }
      Thread.sleep(20)
    }
    error("timed out")
  }

  /** The watch: publishes its state and answers as its enrollment and unlock servers do. */
  private inner class Watch : WearableNetwork.Peer {
    val requests = CopyOnWriteArrayList<CrossDeviceUnlockRequest>()
    val unlockRequests = CopyOnWriteArrayList<CrossDeviceUnlockRequest>()
    @Volatile var publicKey: PublicKey? = null
    @Volatile var signatureVerified = false
    @Volatile var completion: Code? = null
    private val challenge = ByteString.copyFromUtf8("watch-challenge")

    fun publishKeyguard(locked: Boolean) =
      put("/crossdeviceaccessservice/keyguard_event/") {
        putBoolean("is_keyguard_locked_key", locked)
        putBoolean("is_device_secure_key", true)
      }

    fun publishOnBodyAndRanging() {
      put("/crossdeviceaccessservice/sensor_event/TYPE_LOW_LATENCY_OFFBODY_DETECT/") {
        putInt("sensor_type_key", 34)
        putInt("sensor_accuracy_key", 3)
        putFloatArray("sensor_values_key", floatArrayOf(1f))
      }
      put("/crossdeviceaccessservice/ranging_capabilities_event/") {
        putBoolean("uwb_is_available_key", true)
        putBoolean("is_airplane_mode_on_key", false)
      }
    }

    private fun put(path: String, fill: com.google.android.gms.wearable.DataMap.() -> Unit) {
      val request = PutDataMapRequest.create(path)
      request.dataMap.fill()
      val put = network.putDataItemFromPeer(WATCH, request.asPutDataRequest())
      await { put.takeIf { it.isComplete } }.result
    }

    override fun onRequest(nodeId: String, request: MessageEvent): Task<ByteArray> =
      Tasks.forResult(
        when (request.path) {
          "/proximity_provider/ranging_request" ->
            ProximityProviderResponse.newBuilder().setStatus(Code.OK).build().toByteArray()
          "/crossdeviceunlock/enrollment/enroll" -> enrollment(CrossDeviceUnlockRequest.parseFrom(request.data))
          "/crossdeviceunlock/unlock/attempt" -> unlock(nodeId, CrossDeviceUnlockRequest.parseFrom(request.data))
          else -> error("unexpected request ${request.path}")
        }
      )

    private fun enrollment(request: CrossDeviceUnlockRequest): ByteArray {
      requests += request
      val response = CrossDeviceUnlockResponse.newBuilder().setStatus(Code.OK)
      when (request.requestCase) {
        RequestCase.ENROLL_PRIMARY_DEVICE_REQUEST ->
          response.setEnrollPrimaryDeviceResponse(
            EnrollPrimaryDeviceResponse.newBuilder()
              .setStatus(Code.OK)
              .setChallenge(Challenge.newBuilder().setChallengeData(challenge).build())
              .setDeviceExpirationTimestamp(
                Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000 + 86_400).build()
              )
              .build()
          )
        RequestCase.ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST -> {
          // The watch keeps the key of the attested certificate chain's leaf.
          val leaf = request.enrollPrimaryDeviceAttestRequest.attestation.certificatesList.first()
          publicKey = CertificateFactory.getInstance("X.509").generateCertificate(leaf.newInput()).publicKey
          response.setEnrollPrimaryDeviceAttestResponse(
            EnrollPrimaryDeviceAttestResponse.newBuilder().setStatus(Code.OK).build()
          )
        }
        else -> error("unexpected ${request.requestCase}")
      }
      return response.build().toByteArray()
    }

    private fun unlock(nodeId: String, request: CrossDeviceUnlockRequest): ByteArray {
      unlockRequests += request
      val response = CrossDeviceUnlockResponse.newBuilder().setStatus(Code.OK)
      when (request.requestCase) {
        RequestCase.UNLOCK_ASSOCIATED_DEVICE_REQUEST ->
          response.setUnlockAssociatedDeviceResponse(
            UnlockAssociatedDeviceResponse.newBuilder()
              .setStatus(Code.OK)
              .setChallenge(Challenge.newBuilder().setChallengeData(challenge).build())
              .setSyncKey(ByteString.copyFrom(KeystoreSigner.createSyncKey(publicKey!!)))
              .build()
          )
        RequestCase.UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST -> {
          val signed = request.unlockAssociatedDevicePrimaryResultRequest.signedChallenge
          signatureVerified =
            Signature.getInstance("SHA256withECDSA").run {
              initVerify(publicKey)
              update(challenge.toByteArray())
              verify(signed.toByteArray())
            }
          val ok = UnlockAssociatedDevicePrimaryResultResponse.newBuilder().setStatus(Code.OK).build()
          response.setUnlockAssociatedDevicePrimaryResultResponse(ok)
          // The screen unlocks a moment later; the watch then tells the phone.
          Thread {
              Thread.sleep(50)
              network.sendMessageFromPeer(nodeId, "/unlock_result", ok.toByteArray())
            }
            .start()
        }
        RequestCase.UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST -> {
          completion = request.unlockAssociatedDeviceCompletionRequest.status
          response.setUnlockAssociatedDeviceCompletionResponse(
            UnlockAssociatedDeviceCompletionResponse.newBuilder().setStatus(Code.OK).build()
          )
        }
        else -> error("unexpected ${request.requestCase}")
      }
      return response.build().toByteArray()
    }
  }

  private companion object {
    const val WATCH = "watch-1"
    val SYSTEM_UI =
      ComponentName(
        "com.android.systemui",
        "com.google.android.systemui.crossdeviceunlock.CrossDeviceUnlockMessageService",
      )
  }
}
