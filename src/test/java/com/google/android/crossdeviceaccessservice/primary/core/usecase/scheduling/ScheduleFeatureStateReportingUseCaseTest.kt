package com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.crossdeviceaccessservice.common.concurrent.work.module.WorkManagerModule
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.impl.ScheduleFeatureStateReportingUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.impl.ScheduleFeatureStateReportingUseCaseImpl_Factory
import dagger.Lazy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleFeatureStateReportingUseCaseTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  @Test
  fun invoke_enqueuesOnePeriodicReportUnderItsUniqueName() {
    WorkManager.initialize(
      context,
      Configuration.Builder().setExecutor(WorkManagerModule.provideWorkManagerExecutor()).build(),
    )
    val workManager = WorkManager.getInstance(context)
    val useCase =
      ScheduleFeatureStateReportingUseCaseImpl_Factory.newInstance(
        Lazy { workManager },
        Logger.create(Feature.APP),
        context,
      )

    useCase()
    useCase()

    val infos =
      workManager
        .getWorkInfosForUniqueWork(ScheduleFeatureStateReportingUseCaseImpl.WORK_NAME)
        .get(10, TimeUnit.SECONDS)
    assertEquals(1, infos.size)
    assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
  }
}
