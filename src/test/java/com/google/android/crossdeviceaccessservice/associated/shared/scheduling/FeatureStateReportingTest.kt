package com.google.android.crossdeviceaccessservice.associated.shared.scheduling

import android.app.AlarmManager
import android.app.Application
import android.frameworks.stats.IStats
import android.frameworks.stats.RecordingStats
import android.os.Looper
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.enrollment.module.EnrollmentModule
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl.ReportFeatureStateUpdatedUseCaseImpl
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl_Factory
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl_Factory_Impl
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.impl.ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.common.atom.impl.AtomReporterImpl_Factory
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.servicemanager.impl.ServiceManagerWrapperImpl_Factory
import com.google.android.gms.wearable.Wearable
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

/**
 * Periodic feature-state report on the watch: the scheduled alarm wakes the manifest's
 * FeatureStateReportingReceiver, which reports each feature's state as a statsd atom.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeatureStateReportingTest.TestApplication::class)
class FeatureStateReportingTest {
  private val app = RuntimeEnvironment.getApplication() as TestApplication
  private val stats = RecordingStats()

  init {
    ShadowServiceManager.addBinderService(ISTATS_INSTANCE, IStats::class.java, stats)
    ShadowServiceManager.setServiceDeclaredOrNot(ISTATS_INSTANCE, true)
  }

  private fun fireScheduledAlarm() {
    ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory.newInstance(app.logger, app).invoke()
    val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
    assertEquals(TimeUnit.HOURS.toMillis(12), alarm.interval)
    alarm.operation!!.send()
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun alarm_reportsTheLeftBehindEnrollmentState() {
    fireScheduledAlarm()

    val atom = stats.reported.single()
    assertEquals(100378, atom.atomId)
    // The watch holds no enrollment item: ENROLLMENT_STATE_NOT_ENROLLED.
    assertEquals(1, atom.values.single().intValue)
  }

  @Test
  fun aFailingFeature_doesNotStopTheOthers() {
    app.failingFeature = true

    fireScheduledAlarm()

    assertEquals(100378, stats.reported.single().atomId)
  }

  /** An application whose component injects the receiver as the app's component does. */
  class TestApplication : Application(), GeneratedComponentManager<Any> {
    val logger = Logger.create(Feature.APP)
    var failingFeature = false
    private val ioScope = CoroutineScope(Dispatchers.Unconfined)

    override fun generatedComponent(): Any =
      object : FeatureStateReportingReceiver_GeneratedInjector {
        override fun injectFeatureStateReportingReceiver(receiver: FeatureStateReportingReceiver) {
          val enrollmentRepository =
            EnrollmentModule.provideLeftBehindEnrollmentRepository(
              EnrollmentRepositoryImpl_Factory_Impl.createFactoryProvider(
                  EnrollmentRepositoryImpl_Factory.create(
                    { Wearable.getDataClient(this@TestApplication) },
                    { Wearable.getMessageClient(this@TestApplication) },
                    { Wearable.getNodeClient(this@TestApplication) },
                    { ioScope },
                  )
                )
                .get(),
              logger,
            )
          val leftBehind =
            ReportFeatureStateUpdatedUseCaseImpl(
              logger,
              AtomReporterImpl_Factory.newInstance(logger, ServiceManagerWrapperImpl_Factory.newInstance()),
              enrollmentRepository,
            )
          val failing =
            object : ReportFeatureStateUpdatedUseCase {
              override suspend fun invoke(): ReportFeatureStateUpdatedUseCase.Result =
                throw IllegalStateException("no state")
            }
          val useCases =
            if (failingFeature) {
              mapOf(Feature.CROSS_DEVICE_UNLOCK to failing, Feature.LEFT_BEHIND to leftBehind)
            } else {
              mapOf(Feature.LEFT_BEHIND to leftBehind)
            }
          FeatureStateReportingReceiver_MembersInjector.injectLogger(receiver, logger)
          FeatureStateReportingReceiver_MembersInjector.injectIoScope(receiver, ioScope)
          FeatureStateReportingReceiver_MembersInjector.injectReportStateUseCases(receiver, useCases)
        }
      }
  }

  private companion object {
    const val ISTATS_INSTANCE = "android.frameworks.stats.IStats/default"
  }
}
