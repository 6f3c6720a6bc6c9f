package com.google.android.crossdeviceaccessservice.primary.proximityprovider.service

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.DistanceMeasurementManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.hardware.google.pixel.vendor.PixelAtoms.MobileTrustedLocationEventOccurred.RangingError as RangingErrorAtom
import android.proximity.IProximityProviderService
import android.proximity.IProximityResultCallback
import android.proximity.RangingParams
import com.android.bluetooth.gatt.GattService
import com.android.ranging.uwb.backend.internal.UwbServiceImpl
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionError
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.PlayedWatch
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximityevent.ProximityEvent
import java.util.concurrent.Executors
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
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

/**
 * The system asks the phone's service whether a watch is near: the phone picks the watch from the
 * state it published (on wrist, unlocked, its ranging methods), asks it to range over its RPC, then
 * ranges itself, over UWB or Bluetooth Channel Sounding, against the watch put at a set distance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AndroidDistanceMeasurementManager::class])
class ProximityProviderServiceTest {
  private val stats = installRecordingStats()

  private val app = RuntimeEnvironment.getApplication()
  private val watch = PlayedWatch(app)
  private val requests = watch.requests

  init {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    shadowOf(app).grantPermissions(PERMISSION, BLUETOOTH_CONNECT, BLUETOOTH_PRIVILEGED)
    // The phone's Bluetooth: on, able to measure distance, bonded to the watch.
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setEnabled(true)
    shadowOf(adapter).setDistanceMeasurementSupported(FEATURE_SUPPORTED)
    val watchDevice = adapter.getRemoteDevice(PlayedWatch.BLUETOOTH_ADDRESS)
    shadowOf(adapter).setBondedDevices(setOf(watchDevice))
    ReflectionHelpers.setField(shadowOf(adapter), "ibluetoothGatt", GattService.wrap(adapter.bluetoothGatt))
    // The watch's GATT server takes each connection the phone opens, a moment later.
    val watchGatt = Executors.newSingleThreadScheduledExecutor()
    shadowOf(watchDevice).setGattConnectionInterceptor { gatt ->
      watchGatt.schedule(
        {
          shadowOf(gatt).gattCallback.onConnectionStateChange(
            gatt,
            BluetoothGatt.GATT_SUCCESS,
            BluetoothProfile.STATE_CONNECTED,
          )
        },
        20,
        TimeUnit.MILLISECONDS,
      )
    }
  }

  @After
  fun tearDown() {
    watch.leave()
    UwbServiceImpl.setPeerDistanceMeters(null)
    GattService.setPeerDistanceMeters(null)
  }

  @Test
  fun anyWatchNearby_isAnsweredFromTheWatchReplyAndTheMeasuredDistance() {
    watch.publishState(uwb = true, cs = true)
    val service = bind()

    UwbServiceImpl.setPeerDistanceMeters(0.5f)
    assertEquals("success 0", ask(service, thresholdMeters = 1.0))
    UwbServiceImpl.setPeerDistanceMeters(1.8f)
    assertEquals("error 1", ask(service, thresholdMeters = 1.0))

    // UWB comes first: the watch got the UWB session of the phone.
    assertEquals(true, requests.first().rangingRequest.hasUwbSessionInfo())
    // The first result's atom: success, with the error the watch reported.
    val result = proximityResultAtoms().first()
    assertEquals(ProximityEvent.Result.SUCCESS.ordinal, result.values[11].intValue)
    assertEquals(RangingErrorAtom.RANGING_ERROR_AD_FAILED_TO_START.number, result.values[2].intValue)
  }

  @Test
  fun anyWatchNearby_withAWatchOfChannelSoundingOnly_rangesOverBluetooth() {
    watch.publishState(uwb = false, cs = true)
    val service = bind()

    GattService.setPeerDistanceMeters(0.5f)
    assertEquals("success 0", ask(service, thresholdMeters = 1.0))
    assertEquals(true, requests.single().rangingRequest.hasCsInitiatorInfo())
    // Beyond 2 m a single measurement says far.
    GattService.setPeerDistanceMeters(2.5f)
    assertEquals("error 1", ask(service, thresholdMeters = 1.0))
  }

  @Test
  fun channelSoundingThatFailsToStart_isRetriedThreeTimes() {
    watch.publishState(uwb = false, cs = true)
    val service = bind()

    // Out of reach, the session never starts: after the third retry the phone gives up.
    assertEquals("error 12", ask(service))

    // The watch comes into reach once the first start failed: a retry measures it.
    ShadowLog.clear()
    var answer: String? = null
    service.anyWatchNearby(RangingParams(1.0, 1.5, 5000, 5000), callback { answer = it })
    idleUntil { ShadowLog.getLogsForTag(LOG_TAG).any { "onStartFail" in it.msg } }
    GattService.setPeerDistanceMeters(0.5f)
    idleUntil { answer != null }
    assertEquals("success 0", answer)
  }

  @Test
  fun anyWatchNearby_failsWithTheCodeOfTheRefusalOrTheMissingWatch() {
    watch.publishState(uwb = true, cs = false)
    val service = bind()
    UwbServiceImpl.setPeerDistanceMeters(0.5f)

    // The watch refuses: its precondition error decides without waiting for the local ranging.
    watch.reply =
      ProximityProviderResponse.newBuilder()
        .setStatus(Code.PRECONDITION_FAILED)
        .setRangingResponse(
          RangingResponse.newBuilder()
            .setPreconditionError(PreconditionError.PRECONDITION_ERROR_UWB_ADAPTER_DISABLED)
            .build()
        )
        .build()
    assertEquals("error 25", ask(service))

    // The watch is off the wrist, so no watch is eligible: nothing is sent and code 7 comes back.
    watch.publishState(uwb = true, cs = false, onBody = false)
    requests.clear()
    assertEquals("error 7", ask(service))
    assertEquals(0, requests.size)
  }

  @Test
  fun cancelledRequest_endsWithItsCodeAndFreesTheServiceForTheNext() {
    watch.publishState(uwb = true, cs = false)
    val service = bind()
    // The peer is out of reach, so ranging gives no result until the caller cancels.
    UwbServiceImpl.setPeerDistanceMeters(null)
    var answer: String? = null
    val signal = service.anyWatchNearby(RangingParams(1.0, 1.5, 5000, 5000), callback { answer = it })
    idleUntil { requests.isNotEmpty() }
    assertEquals("error 13", ask(service))

    signal!!.cancel()
    idleUntil { answer != null }
    assertEquals("error 22", answer)

    UwbServiceImpl.setPeerDistanceMeters(0.5f)
    var first: String? = null
    val firstSignal = service.anyWatchNearby(RangingParams(1.0, 1.5, 5000, 5000), callback { first = it })
    idleUntil { first != null }
    assertEquals("success 0", first)

    // A caller that cancels after its answer leaves the next request running.
    UwbServiceImpl.setPeerDistanceMeters(null)
    requests.clear()
    var next: String? = null
    service.anyWatchNearby(RangingParams(1.0, 1.5, 5000, 5000), callback { next = it })
    idleUntil { requests.isNotEmpty() }
    firstSignal!!.cancel()
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(next)
  }

  @Test
  fun anyWatchNearby_needsThePermissionOfTheService() {
    shadowOf(app).denyPermissions(PERMISSION)
    val service = bind()
    val failure =
      runCatching {
        service.anyWatchNearby(RangingParams(1.0, 1.5, 1000, 5000), callback { _ -> })
      }
    assertEquals(SecurityException::class.java, failure.exceptionOrNull()?.javaClass)
  }

  private fun proximityResultAtoms() = stats.reported.filter { it.atomId == 100308 && it.values.size == 12 }

  private fun bind(): IProximityProviderService {
    val controller = Robolectric.buildService(ProximityProviderService::class.java).create()
    return IProximityProviderService.Stub.asInterface(controller.get().onBind(Intent()))
  }

  /** Asks the service and waits for its callback, running the main looper meanwhile. */
  private fun ask(service: IProximityProviderService, thresholdMeters: Double = 1.0): String {
    var answer: String? = null
    service.anyWatchNearby(RangingParams(thresholdMeters, 1.5, 5000, 5000), callback { answer = it })
    idleUntil { answer != null }
    return answer ?: "none"
  }

  private fun callback(onAnswer: (String) -> Unit) =
    object : IProximityResultCallback.Stub() {
      override fun onSuccess(result: Int) = onAnswer("success $result")

      override fun onError(error: Int) = onAnswer("error $error")
    }

  private companion object {
    const val PERMISSION =
      "com.google.android.crossdeviceaccessservice.primary.proximityprovider.service.PROXIMITY_PROVIDER_SERVICE"
    const val BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"
    const val BLUETOOTH_PRIVILEGED = "android.permission.BLUETOOTH_PRIVILEGED"
    const val LOG_TAG = "CDAS-ProximityProvider"
    const val FEATURE_SUPPORTED = 10
  }
}

/**
 * Robolectric's shadow of DistanceMeasurementManager measures nothing on its own; with this one in
 * its place Android's own code runs, which hands the sessions to the Bluetooth stack (the stand-in
 * `GattService` put in the adapter above).
 */
@Implements(DistanceMeasurementManager::class)
internal class AndroidDistanceMeasurementManager
