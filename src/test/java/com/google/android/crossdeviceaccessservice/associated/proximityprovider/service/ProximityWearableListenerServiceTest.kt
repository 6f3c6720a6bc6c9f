package com.google.android.crossdeviceaccessservice.associated.proximityprovider.service

import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.uwb.UwbManager
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.awaitOnMainLooper
import com.google.android.crossdeviceaccessservice.common.data.proximity.UwbRangingConfig
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionsCheckRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableNetwork
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watch answers the phone's ranging request: its listener service checks the request against
 * the watch's state and, when all checks pass, starts the foreground service, which ranges over
 * UWB with the phone's session and then sends the phone its status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class ProximityWearableListenerServiceTest {
  init {
    // The phone is this watch's peer node, set before the network is first used.
    System.setProperty(WearableNetwork.PEER_NODES_SETTING, "$PHONE|Phone")
  }

  private val app = RuntimeEnvironment.getApplication()
  private val network = WearableNetwork.get(app)
  private val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
  private val statuses = LinkedBlockingQueue<Pair<String, MessageEvent>>()

  init {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    keyguard.setIsDeviceSecure(true)
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onMessageReceived(nodeId: String, message: MessageEvent) {
          statuses.put(nodeId to message)
        }
      }
    )
  }

  @After
  fun clearPeers() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  @Test
  fun rangingRequest_startsTheUwbSessionOfThePhone_andTheWatchReportsItsEnd() {
    val reply = askFromPhone(request(uwbSession(preambleIndex = 10)))
    assertEquals(Code.OK, reply.status)

    // The system starts the foreground service that the listener service asked for.
    startRangingService()

    // The session opened with the phone's parameters runs until its duration ends: the watch
    // reports that end (TIMED_OUT, no error of its own) on the status path.
    val (nodeId, status) = statuses.poll(10, TimeUnit.SECONDS)!!
    assertEquals(PHONE, nodeId)
    assertEquals("/proximity_provider/ranging_status", status.path)
    assertEquals(RangingError.RANGING_ERROR_UNKNOWN, RangingResponse.parseFrom(status.data).rangingError)
  }

  @Test
  fun sessionNoUwbDeviceCanOpen_isReportedAsFailedToStart() {
    // Preamble index 99 is none of UWB's: the watch's UWB session cannot start with it.
    askFromPhone(request(uwbSession(preambleIndex = 99)))
    startRangingService()

    val status = RangingResponse.parseFrom(statuses.poll(10, TimeUnit.SECONDS)!!.second.data)
    assertEquals(RangingError.RANGING_ERROR_FAILED_TO_START, status.rangingError)
  }

  @Test
  fun eachFailedCheck_isAnsweredWithItsError_andStartsNoRanging() {
    val uwbManager = app.getSystemService(UwbManager::class.java)
    val checks =
      listOf<Pair<String, () -> Unit>>(
        "locked" to { keyguard.setIsDeviceLocked(true) },
        "not secure" to { keyguard.setIsDeviceSecure(false) },
        "UWB off" to { uwbManager.setUwbEnabled(false) },
        "no UWB" to { shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, false) },
      )
    val expected =
      listOf(
        PreconditionError.ERROR_DEVICE_LOCKED,
        PreconditionError.ERROR_DEVICE_NOT_SECURE,
        PreconditionError.ERROR_SECURE_RANGING_NOT_ENABLED,
        PreconditionError.ERROR_SECURE_RANGING_NOT_SUPPORTED,
      )
    for ((check, expectedError) in checks.zip(expected)) {
      // Each check fails alone: the watch is set back to passing all of them first.
      keyguard.setIsDeviceLocked(false)
      keyguard.setIsDeviceSecure(true)
      uwbManager.setUwbEnabled(true)
      shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
      check.second()

      val reply = askFromPhone(request(uwbSession(preambleIndex = 10)))
      assertEquals(check.first, Code.FAILED_PRECONDITION, reply.status)
      assertEquals(check.first, expectedError, reply.rangingResponse.preconditionError)
      assertNull(check.first, shadowOf(app).nextStartedService)
    }

    // A locked watch still ranges when the phone does not ask about the lock.
    keyguard.setIsDeviceLocked(true)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    val unchecked = request(uwbSession(preambleIndex = 10), checkDeviceLock = false)
    assertEquals(Code.OK, askFromPhone(unchecked).status)

    // A request without any session is refused before the checks.
    val empty = request(RangingRequest.getDefaultInstance())
    assertEquals(Code.INVALID_ARGUMENT, askFromPhone(empty).status)
  }

  private fun uwbSession(preambleIndex: Int): RangingRequest =
    UwbRangingConfig(
        controllerAddress = byteArrayOf(0x0A, 0x0B),
        controleeAddress = byteArrayOf(0x0C, 0x0D),
        uwbPreambleIndex = preambleIndex,
        sessionKey = ByteArray(8) { it.toByte() },
        rangingDurationMillis = 500,
      )
      .toRangingRequest()

  private fun request(ranging: RangingRequest, checkDeviceLock: Boolean = true) =
    ProximityProviderRequest.newBuilder()
      .setRangingRequest(ranging)
      .setPreconditionsCheckRequest(
        PreconditionsCheckRequest.newBuilder()
          .setCheckDeviceLock(checkDeviceLock)
          .setCheckDeviceSecure(true)
          .build()
      )
      .build()

  /** The phone's request through the data layer; the watch's reply. */
  private fun askFromPhone(request: ProximityProviderRequest): ProximityProviderResponse =
    ProximityProviderResponse.parseFrom(
      await(network.sendRequestFromPeer(PHONE, "/proximity_provider/ranging_request", request.toByteArray()))
    )

  private fun startRangingService() {
    val intent = shadowOf(app).nextStartedService!!
    Robolectric.buildService(ProximityForegroundService::class.java, intent).create().startCommand(0, 1)
  }

  private fun <T> await(task: Task<T>): T = awaitOnMainLooper { task.takeIf { it.isComplete } }.result

  private companion object {
    const val PHONE = "phone-1"
  }
}
