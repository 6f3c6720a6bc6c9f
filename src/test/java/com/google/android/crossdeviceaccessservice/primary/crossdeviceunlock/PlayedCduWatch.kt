/*
 * Plays the watch side of cross-device unlock on an in-process Wear network, and adds helpers that
 * prepare the phone app for these tests. Constructing PlayedCduWatch sets the node settings, then
 * gets the network and installs itself as its peer. The publish methods put data items as coming
 * from the watch and wait for each put to finish. onRequest sends each incoming message by path to
 * an enrollment or an unlock handler; these record the request and build a protobuf response. The
 * attest step stores the leaf certificate's public key, and the unlock steps use that key, so a
 * full enrollment must come before any unlock. The top-level extensions set up the phone's
 * keystore, UWB, screen lock and notification permission, answer capability broadcasts as the
 * companion app, and list the notifications the app sent.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.uwb.UwbManager
import com.google.android.crossdeviceaccessservice.awaitOnMainLooper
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
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.WearableNetwork
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The phone's watch for cross-device unlock, played through the data layer: the peer node (set
 * before the network is first used), the state it publishes, and its answers as its enrollment,
 * unlock and ranging servers give them (it keeps the attested key and checks the phone's signature
 * of its challenge with it).
 */
internal class PlayedCduWatch(app: Context) : WearableNetwork.Peer {
  /**
   * Kotlin runs init blocks and property initializers in declaration order, so this block must
   * stay above network: the node settings have to be in place before WearableNetwork.get(app) runs
   * on the next property.
   */
  init {
    System.setProperty(WearableNetwork.LOCAL_NODE_SETTING, "phone-1|Phone")
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$NODE_ID|Watch|AA:BB:CC:DD:EE:01|cdu")
  }

  /**
   * setPeer(this) makes this object's onRequest the handler for requests sent to the peer; the
   * same network instance carries the putDataItemFromPeer and sendMessageFromPeer calls below.
   */
  val network: WearableNetwork = WearableNetwork.get(app).also { it.setPeer(this) }
  /**
   * Every enrollment request, in arrival order; CopyOnWriteArrayList lets a test iterate it while
   * request handling appends to it.
   */
  val requests = CopyOnWriteArrayList<CrossDeviceUnlockRequest>()
  /**
   * Unlock attempts are kept in their own list, so unlock tests compare only the unlock sequence.
   */
  val unlockRequests = CopyOnWriteArrayList<CrossDeviceUnlockRequest>()
  /**
   * Set only by the attest step and null until then; the unlock steps read it.
   */
  @Volatile var publicKey: PublicKey? = null
  @Volatile var signatureVerified = false
  /**
   * The status the phone sent in its completion request; it stays null until one arrives, so tests
   * wait on it as the end of an unlock.
   */
  @Volatile var completion: Code? = null
  /**
   * The same fixed challenge is used for enrollment and for unlock, and the primary-result check
   * verifies against these bytes, so the phone's signature passes only if it signed exactly this
   * value.
   */
  private val challenge = ByteString.copyFromUtf8("watch-challenge")

  /**
   * Publishes the watch's lock state as a data item from the watch; the device is reported as
   * secure in every call, and only the locked flag changes.
   */
  fun publishKeyguard(locked: Boolean) =
    put("/crossdeviceaccessservice/keyguard_event/") {
      putBoolean("is_keyguard_locked_key", locked)
      putBoolean("is_device_secure_key", true)
    }

  /** The watch is on the wrist, with UWB on and airplane mode off. */
  fun publishOnBodyAndRanging() {
    // Two separate items, the on-body reading first and then the ranging capabilities; each put
    // waits for completion before the next one starts.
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

  /**
   * Builds a data item at path, lets fill write its keys into the item's DataMap, and puts it on
   * the network as coming from NODE_ID.
   */
  private fun put(path: String, fill: DataMap.() -> Unit) {
    val request = PutDataMapRequest.create(path)
    request.dataMap.fill()
    val put = network.putDataItemFromPeer(NODE_ID, request.asPutDataRequest())
    // Waits through awaitOnMainLooper until the put's task is complete; result then rethrows a
    // failed put's exception, so a test cannot go on with missing state.
    awaitOnMainLooper { put.takeIf { it.isComplete } }.result
  }

  /**
   * The when is evaluated before Tasks.forResult wraps its value, so an unknown path, or an
   * error() inside a handler, throws out of onRequest rather than giving a failed Task.
   */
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
    // Recorded before the case check, so a request that is rejected below still shows up in
    // requests.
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
        // first() throws on an empty certificate list; the key parsed here replaces any key from
        // an earlier attestation.
        publicKey = CertificateFactory.getInstance("X.509").generateCertificate(leaf.newInput()).publicKey
        response.setEnrollPrimaryDeviceAttestResponse(
          EnrollPrimaryDeviceAttestResponse.newBuilder().setStatus(Code.OK).build()
        )
      }
      else -> error("unexpected ${request.requestCase}")
    }
    // The outer status is OK whichever case was handled; failure cases never reach this line
    // because error() throws.
    return response.build().toByteArray()
  }

  private fun unlock(nodeId: String, request: CrossDeviceUnlockRequest): ByteArray {
    // Recorded before dispatch, so tests can compare the whole sequence, including the completion
    // step of a cancelled or refused unlock.
    unlockRequests += request
    val response = CrossDeviceUnlockResponse.newBuilder().setStatus(Code.OK)
    when (request.requestCase) {
      // Answers the first unlock step with the shared challenge and a sync key built from the
      // attested key; publicKey!! throws if no attestation has happened yet.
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
            // Verifies with the key stored at attestation; a bad signature only sets
            // signatureVerified to false and the response below is still OK, which is why tests
            // check the flag separately.
            initVerify(publicKey)
            update(challenge.toByteArray())
            verify(signed.toByteArray())
          }
        val ok = UnlockAssociatedDevicePrimaryResultResponse.newBuilder().setStatus(Code.OK).build()
        response.setUnlockAssociatedDevicePrimaryResultResponse(ok)
        // The screen unlocks a moment later; the watch then tells the phone.
        Thread {
            // Running on a separate thread lets onRequest return its response to the phone first;
            // the unlock_result message follows 50 ms later.
            Thread.sleep(50)
            // Addressed to nodeId, the phone that asked, and carries the same OK payload as the
            // response.
            network.sendMessageFromPeer(nodeId, "/unlock_result", ok.toByteArray())
          }
          .start()
      }
      RequestCase.UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST -> {
        // Tests read this value to tell a finished unlock from a cancelled or refused one.
        completion = request.unlockAssociatedDeviceCompletionRequest.status
        response.setUnlockAssociatedDeviceCompletionResponse(
          UnlockAssociatedDeviceCompletionResponse.newBuilder().setStatus(Code.OK).build()
        )
      }
      else -> error("unexpected ${request.requestCase}")
    }
    return response.build().toByteArray()
  }

  companion object {
    /**
     * Other tests also use this id as the watch's node id in their broadcasts and data puts.
     */
    const val NODE_ID = "watch-1"

    /**
     * Removes the node settings set by the constructor; tests call it in teardown so the settings
     * do not carry into later tests in the same JVM.
     */
    fun clear() {
      System.clearProperty(WearableNetwork.LOCAL_NODE_SETTING)
      System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
    }
  }
}

/** The phone as cross-device unlock needs it: its keystore, UWB on, a screen lock, notifications allowed. */
internal fun Application.setUpPhoneForCdu() {
  // The keystore comes first; the enrollment attestation chain and the unlock signature are
  // produced with it.
  AndroidKeyStoreProvider.install()
  // UWB has to be both present as a system feature and enabled; the capability test turns each one
  // off separately.
  shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
  getSystemService(UwbManager::class.java).setUwbEnabled(true)
  // Marks the phone's screen lock as set.
  shadowOf(getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
  shadowOf(this).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}

/** The companion app answers the phone's feature-capability requests with [extras]. */
internal fun Application.answerCapabilityRequestsAsCompanionApp(extras: Bundle) {
  registerReceiver(
    object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // The result code and result extras are set on the broadcast's result, which reaches the
        // sender only when the broadcast is sent ordered.
        resultCode = 1
        setResultExtras(extras)
      }
    },
    IntentFilter("com.google.android.crossdeviceaccessservice.FEATURE_CAPABILITY_REQUEST"),
    Context.RECEIVER_EXPORTED,
  )
}

/** The notifications the app asked the companion app to show. */
internal fun Application.companionNotifications(): List<Intent> =
  shadowOf(this).broadcastIntents.filter {
    // Broadcasts keep the order they were sent in, so lastOrNull gives the newest notification
    // request.
    it.action == "com.google.android.crossdeviceaccessservice.SHOW_PROMO_NOTIFICATION" &&
      it.`package` == "com.google.android.apps.wear.companion"
  }
