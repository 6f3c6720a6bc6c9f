/*
 * Starts the phone Application under Robolectric and checks that the periodic feature-state report
 * is enqueued as unique work. It then runs that work's worker by hand and checks the atoms it
 * reports. A recording stats hook is installed when the test instance is built. A system property
 * gives the wearable network a single watch and is cleared after each test. The worker comes from
 * the app's own WorkManager configuration and runs with hand-built WorkerParameters, so
 * WorkManager never executes it.
 */
package com.google.android.crossdeviceaccessservice.primary.core

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.android.crossdeviceaccessservice.installRecordingStats
import com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.impl.ScheduleFeatureStateReportingUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.core.worker.ReportFeatureStateWorker
import com.google.android.gms.wearable.WearableNetwork
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Phone app start: the manifest's Application builds its component and schedules the periodic
 * feature-state report, whose worker reports each feature's state as a statsd atom.
 */
@RunWith(RobolectricTestRunner::class)
class CrossDeviceAccessServiceApplicationTest {
  /**
   * Captures every atom reported while the test runs, read back through stats.reported.
   */
  private val stats = installRecordingStats()

  init {
    // A single peer with the three feature capabilities. Unlike the other phone tests, it has no
    // Bluetooth address.
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "watch-1|Watch||cdu,left_behind_reminder,lock_on_disconnect",
    )
  }

  @After
  fun tearDown() {
    // Removes the peer so that tests run later in the same process don't see it.
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  @Test
  fun appStart_schedulesTheReport_whoseWorkerReportsEachFeatureState() {
    val app = RuntimeEnvironment.getApplication() as CrossDeviceAccessServiceApplication
    val workManager = WorkManager.getInstance(app)
    // Waits up to ten seconds for the query. single() fails if the unique work holds no request or
    // more than one.
    val work =
      workManager
        .getWorkInfosForUniqueWork(ScheduleFeatureStateReportingUseCaseImpl.WORK_NAME)
        .get(10, TimeUnit.SECONDS)
        .single()
    // ENQUEUED means the periodic request is scheduled but has not run, so the report below comes
    // only from the manual doWork call.
    assertEquals(WorkInfo.State.ENQUEUED, work.state)

    // WorkManager runs the scheduled request with the worker that the app's configuration makes.
    val worker =
      app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(
        app,
        work.tags.single { it == ReportFeatureStateWorker::class.java.name },
        workerParameters(app),
      ) as CoroutineWorker
    // Runs the report directly. It must finish with success and no retry.
    assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

    // Cross-device unlock, left-behind and lock on disconnect: ENROLLMENT_STATE_NOT_ENROLLED each.
    assertEquals(
      mapOf(100436 to 1, 100378 to 1, 100427 to 1),
      stats.reported.associate { it.atomId to it.values.single().intValue },
    )
  }

  /**
   * Builds WorkerParameters with a fresh id, empty input, no tags, a first run attempt and
   * generation, and the app's executors and factory. The progress and foreground updaters throw,
   * so the test fails if the worker calls setProgress or setForeground.
   */
  private fun workerParameters(app: CrossDeviceAccessServiceApplication): WorkerParameters {
    val configuration = app.workManagerConfiguration
    val taskExecutor = WorkManagerImpl.getInstance(app).workTaskExecutor
    return WorkerParameters(
      UUID.randomUUID(),
      Data.EMPTY,
      emptyList(),
      WorkerParameters.RuntimeExtras(),
      0,
      0,
      configuration.executor,
      Dispatchers.Default,
      taskExecutor,
      configuration.workerFactory,
      { _, _, _ -> error("no progress") },
      { _, _, _ -> error("no foreground") },
    )
  }
}
