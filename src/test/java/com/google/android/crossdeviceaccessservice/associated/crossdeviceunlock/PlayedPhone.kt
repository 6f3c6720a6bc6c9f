package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock

import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import com.android.internal.widget.ILockSettings
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceRequest
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreSignerImpl_Factory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyFactoryModule_ProvideAndroidKeyFactoryFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideSignatureFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableNetwork
import com.google.protobuf.ByteString
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The phone and the watch's surroundings, played for the watch app's CDU tests: the phone sends its
 * requests through the data layer ([WearableNetwork]) and keeps what the watch sends it; its keys
 * live in the (stand-in) keystore; the watch's platform gives the on-body state, the keyguard and
 * the lock settings service.
 */
class PlayedPhone(private val app: Application) {
  val messages = LinkedBlockingQueue<MessageEvent>()
  val dataEvents = LinkedBlockingQueue<DataEvent>()
  private val network: WearableNetwork

  /** The phone's keystore, as the phone's CDU code uses it. */
  val keystore: KeystoreSigner

  init {
    // The phone is the watch's peer node, set before the data layer is first used (clearPeers
    // undoes it).
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$PHONE|Phone")
    network = WearableNetwork.get(app)
    AndroidKeyStoreProvider.install()
    keystore =
      KeystoreSignerImpl_Factory.newInstance(
        KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory.provideAndroidKeyStore(),
        Logger.create(Feature.CROSS_DEVICE_UNLOCK),
        KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory.provideKeyPairGenerator(),
        KeyFactoryModule_ProvideAndroidKeyFactoryFactory.provideAndroidKeyFactory(),
        KeyPairGeneratorModule_ProvideSignatureFactory.provideSignature(),
      )
    // The watch's lock settings service, with no strong auth required and no settings written.
    val lockSettings =
      Proxy.newProxyInstance(ILockSettings::class.java.classLoader, arrayOf(ILockSettings::class.java)) {
        _, method, _ ->
        when (method.returnType) {
          java.lang.Boolean.TYPE -> false
          Integer.TYPE -> 0
          java.lang.Long.TYPE -> 0L
          else -> null
        }
      }
    ShadowServiceManager.addBinderService("lock_settings", ILockSettings::class.java, lockSettings as ILockSettings)
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onMessageReceived(nodeId: String, message: MessageEvent) = messages.put(message)

        override fun onDataChanged(event: DataEvent) = dataEvents.put(event)
      }
    )
  }

  /** The watch's keyguard: a screen lock is set; the watch is [locked] or not. */
  fun setWatchLocked(locked: Boolean) {
    val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
    keyguard.setIsDeviceSecure(true)
    keyguard.setIsDeviceLocked(locked)
  }

  /** The watch's platform reports it on the wrist (low-latency off-body sensor, value 1.0). */
  fun putWatchOnWrist() {
    app.sendBroadcast(
      Intent(SENSOR_EVENT_ACTION)
        .setPackage(app.packageName)
        .putExtra("crossdeviceaccessservice.sensor_event_data", ON_BODY_EVENT)
    )
    shadowOf(Looper.getMainLooper()).idle()
    // The receiver publishes the state on the app's IO scope; wait until the data layer holds it.
    dataEvents.poll(5, TimeUnit.SECONDS)!!
  }

  /** Sends [request] to the watch on [path] and returns its reply. */
  fun request(path: String, request: CrossDeviceUnlockRequest): CrossDeviceUnlockResponse =
    CrossDeviceUnlockResponse.parseFrom(
      network.sendRequestFromPeer(PHONE, path, request.toByteArray()).await()
    )

  /**
   * The phone's enrollment: the enroll request, then the attestation of a new key over the
   * watch's challenge. Returns the attestation reply.
   */
  fun enroll(): CrossDeviceUnlockResponse {
    val enroll =
      request(
        ENROLL_PATH,
        CrossDeviceUnlockRequest.newBuilder()
          .setEnrollPrimaryDeviceRequest(EnrollPrimaryDeviceRequest.newBuilder().build())
          .build(),
      ).enrollPrimaryDeviceResponse
    val expiration = enroll.deviceExpirationTimestamp
    val chain =
      keystore.generateAttestationCertificateChain(
        KEY_PREFIX,
        enroll.challenge.challengeData.toByteArray(),
        Instant.ofEpochSecond(expiration.seconds, expiration.nanos.toLong()),
        30,
      )
    val attestation =
      AttestationData.newBuilder().addAllCertificates(chain.map { ByteString.copyFrom(it.encoded) }).build()
    return request(
      ENROLL_PATH,
      CrossDeviceUnlockRequest.newBuilder()
        .setEnrollPrimaryDeviceAttestRequest(
          EnrollPrimaryDeviceAttestRequest.newBuilder().setAttestation(attestation).build()
        )
        .build(),
    )
  }

  private fun <T> Task<T>.await(): T {
    val done = LinkedBlockingQueue<Task<T>>()
    addOnCompleteListener(Runnable::run) { done.put(it) }
    val task = done.poll(10, TimeUnit.SECONDS)!!
    return task.result
  }

  companion object {
    const val PHONE = "phone"
    const val ENROLL_PATH = "/crossdeviceunlock/enrollment/enroll"
    const val UNLOCK_PATH = "/crossdeviceunlock/unlock/attempt"
    const val KEY_PREFIX = "cross_device_unlock_watch"
    private const val SENSOR_EVENT_ACTION =
      "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_SENSOR_EVENT"

    /** Wire form: low-latency off-body detect (34) at 42 s, high accuracy, value 1.0 (on body). */
    private val ON_BODY_EVENT =
      byteArrayOf(0x08, 34, 0x12, 2, 0x08, 42, 0x18, 3, 0x25, 0, 0, 0x80.toByte(), 0x3f)

    fun clearPeers() {
      System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
    }
  }
}
