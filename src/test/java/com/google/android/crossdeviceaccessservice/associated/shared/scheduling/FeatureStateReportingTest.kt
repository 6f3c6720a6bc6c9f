package com.google.android.crossdeviceaccessservice.associated.shared.scheduling

import android.app.AlarmManager
import android.os.Looper
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.awaitAtom
import com.google.android.crossdeviceaccessservice.installRecordingStats
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watch app's start: its Application builds the component and arms the periodic feature-state
 * report; the alarm wakes the manifest's FeatureStateReportingReceiver, which reports each
 * feature's state as a statsd atom.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class FeatureStateReportingTest {
  private val stats = installRecordingStats()
  private val app = RuntimeEnvironment.getApplication() as CrossDeviceAccessServiceApplication

  @Test
  fun appStart_armsTheReportAlarm_whichReportsTheLeftBehindEnrollmentState() {
    val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
    assertEquals(TimeUnit.HOURS.toMillis(12), alarm.interval)

    alarm.operation!!.send()
    shadowOf(Looper.getMainLooper()).idle()

    // The features report on the app's IO scope. Cross Device Unlock reports nothing on a watch
    // without UWB ranging; left behind reports ENROLLMENT_STATE_NOT_ENROLLED (1): no enrollment item.
    assertEquals(1, stats.awaitAtom(100378).values.single().intValue)
    assertEquals(1, stats.reported.size)
  }
}
