/*
 * Receives Wearable data-change callbacks and hands each buffer to a shared dispatcher, holding a
 * partial wake lock while it is dispatched. A listener is registered with the dispatcher under the
 * enrollment-device path and forwards each event it gets to the enrollment repository. It is added
 * in onCreate and removed in onDestroy, so it only receives events while the service exists.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.service

import android.content.Context
import android.os.PowerManager

import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.communication.wear.DataEventListener
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearListenerDispatcher
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssociatedWearableListenerService : Hilt_AssociatedWearableListenerService() {
  @Inject lateinit var dispatcher: WearListenerDispatcher
  @Inject lateinit var enrollmentRepository: EnrollmentRepository
  @Inject lateinit var logger: Logger
  private var wakeLock: PowerManager.WakeLock? = null

  private val dataEventListener =
    object : DataEventListener {
      override suspend fun onDataEvent(event: DataEvent) {
        enrollmentRepository.handleDataEvent(event)
      }
    }

  override fun onCreate() {
    // Hilt performs injection inside super.onCreate, so dispatcher and logger can only be used
    // after this call.
    super.onCreate()
    logger.atInfo("AssociatedWearableListenerService onCreate")
    dispatcher.addDataEventListener(ENROLLMENT_DEVICE_URI, dataEventListener)
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("AssociatedWearableListenerService onDestroy")
    // Checking isHeld avoids releasing a lock that onDataChanged has already released.
    if (wakeLock?.isHeld == true) {
      wakeLock?.release()
    }
    wakeLock = null
    dispatcher.removeDataEventListener(ENROLLMENT_DEVICE_URI, dataEventListener)
  }

  override fun onDataChanged(buffer: DataEventBuffer) {
    logger.atInfo("onDataChanged: ${buffer.count} events")

    // A new lock is made for each callback, and the suffix identifies this callback in the
    // wake-lock tag.
    val lock = createWakeLock("LBR-onDataChanged")
    try {
      lock.acquire()
      dispatcher.onDataChanged(buffer)
    } catch (e: Exception) {
      // The error is logged and not rethrown, so a failing batch does not end the callback with an
      // exception. The finally block still releases the lock.
      logger.atError("Error during onDataChanged", e)
    } finally {
      lock.release()
      wakeLock = null
    }
    wakeLock = lock
  }

  private fun createWakeLock(suffix: String): PowerManager.WakeLock {
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
    return powerManager.newWakeLock(
      PowerManager.PARTIAL_WAKE_LOCK,
      "AssociatedWearableListenerService::$suffix",
    )
  }

  private companion object {
    private const val ENROLLMENT_DEVICE_URI = "/leftbehind/enrollment/device"
  }
}
