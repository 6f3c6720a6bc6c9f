package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service

import android.app.Application
import android.app.Service
import com.google.android.crossdeviceaccessservice.idleUntil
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
 * The phone's unlock starts CrossDeviceUnlockService, which stops shortly after the unlock run ends
 * (here at once: no watch is enrolled).
 */
@RunWith(RobolectricTestRunner::class)
class CrossDeviceUnlockServiceTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  @Before
  fun setUp() {
    // The device's keystore, which the service's unlock use case signs with.
    AndroidKeyStoreProvider.install()
  }

  @Test
  fun unlock_stopsShortlyAfterItsRun() {
    CrossDeviceUnlockService.onUnlockStateChanged(app, false)
    val intent = shadowOf(app).nextStartedService
    val service =
      Robolectric.buildService(CrossDeviceUnlockService::class.java, intent).create().startCommand(0, 1).get()

    idleUntil { shadowOf(service).isStoppedBySelf }
  }

  @Test
  fun restartWithoutIntent_stops() {
    val service = Robolectric.buildService(CrossDeviceUnlockService::class.java).create().get()

    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1))
    assertTrue(shadowOf(service).isStoppedBySelf)
  }
}
