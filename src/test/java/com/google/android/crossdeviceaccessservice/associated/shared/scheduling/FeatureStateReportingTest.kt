package com.google.android.crossdeviceaccessservice.associated.shared.scheduling

import android.app.AlarmManager
import android.frameworks.stats.IStats
import android.frameworks.stats.RecordingStats
import android.os.Looper
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

/**
 * The watch app's start: its Application builds the component and arms the periodic feature-state
 * report; the alarm wakes the manifest's FeatureStateReportingReceiver, which reports each
 * feature's state as a statsd atom.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class FeatureStateReportingTest {
  private val stats = RecordingStats()

  init {
    ShadowServiceManager.addBinderService(ISTATS_INSTANCE, IStats::class.java, stats)
    ShadowServiceManager.setServiceDeclaredOrNot(ISTATS_INSTANCE, true)
  }

  private val app = RuntimeEnvironment.getApplication() as CrossDeviceAccessServiceApplication

  @Test
  fun appStart_armsTheReportAlarm_whichReportsTheLeftBehindEnrollmentState() {
    val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
    assertEquals(TimeUnit.HOURS.toMillis(12), alarm.interval)

    alarm.operation!!.send()
    shadowOf(Looper.getMainLooper()).idle()

    // The features report on the app's IO scope. Cross Device Unlock reports nothing on a watch
    // without UWB ranging; left behind reports ENROLLMENT_STATE_NOT_ENROLLED (1): no enrollment item.
    val atom = stats.awaitReported().single()
    assertEquals(100378, atom.atomId)
    assertEquals(1, atom.values.single().intValue)
  }

  private fun RecordingStats.awaitReported(): List<android.frameworks.stats.VendorAtom> {
    val deadline = System.currentTimeMillis() + 10_000
    while (reported.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    return reported
  }

  private companion object {
    const val ISTATS_INSTANCE = "android.frameworks.stats.IStats/default"
  }
}
