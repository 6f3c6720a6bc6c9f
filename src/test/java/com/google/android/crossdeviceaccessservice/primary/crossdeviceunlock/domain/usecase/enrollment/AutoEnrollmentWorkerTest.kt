package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.android.crossdeviceaccessservice.common.concurrent.work.module.WorkManagerModule
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.AutoEnrollmentWorker_AssistedFactory_Impl
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.AutoEnrollmentWorker_Factory
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.AutoEnrollmentWorkerUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository.CapabilityStatus
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentWindowUseCase
import dagger.Lazy
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A watch trigger enqueues AutoEnrollmentWorker, which hands the auto-enrollment window the
 * trigger together with the feature's flag and window hours.
 */
@RunWith(RobolectricTestRunner::class)
class AutoEnrollmentWorkerTest {
  private val windowCalls = mutableListOf<Intent>()
  private val asked = mutableListOf<FeatureCapabilityRepository.Feature>()

  /** Trigger to worker: the app's enqueue use case and WorkManager. */
  private fun trigger(action: String): WorkInfo.State {
    val useCase = AutoEnrollmentWorkerUseCaseImpl_Factory.newInstance(logger, Lazy { workManager })
    runBlocking { useCase("watch-1", action, 1234L) }
    repeat(200) {
      val info = workManager.getWorkInfosByTag(TAG).get(10, TimeUnit.SECONDS).single()
      if (info.state.isFinished) return info.state
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(25)
    }
    error("worker did not finish")
  }

  @Test
  fun lskfUpdated_opensTheWindowWithTheFeatureFlag() {
    assertEquals(WorkInfo.State.SUCCEEDED, trigger(LSKF_UPDATED))

    val intent = windowCalls.single()
    assertEquals(LSKF_UPDATED, intent.action)
    assertEquals("watch-1", intent.getStringExtra("com.google.android.crossdeviceaccessservice.node.id"))
    assertEquals(
      1234L,
      intent.getLongExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_password_set_timestamp", 0),
    )
    assertTrue(intent.getBooleanExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_enabled", false))
    assertEquals(48, intent.getIntExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours", 0))
    assertEquals(listOf(FeatureCapabilityRepository.Feature.CDU_AUTO_WATCH_SETTINGS_LSKF), asked)
  }

  @Test
  fun unsupportedAction_failsWithoutOpeningTheWindow() {
    assertEquals(WorkInfo.State.FAILED, trigger("com.google.android.pixelwatch.WATCH_SETUP_COMPLETE"))
    assertTrue(windowCalls.isEmpty())
  }

  private companion object {
    const val LSKF_UPDATED = "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED"
    const val TAG = "com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.AutoEnrollmentWorker"
    val logger = Logger.create(Feature.CROSS_DEVICE_UNLOCK)
  }

  /** A WorkManager of this test alone, whose worker factory is the app's assisted one. */
  private val workManager: WorkManager by lazy {
    val context: Context = RuntimeEnvironment.getApplication()
    val factory =
      AutoEnrollmentWorker_AssistedFactory_Impl.createFactoryProvider(
          AutoEnrollmentWorker_Factory.create(
            Provider { logger },
            Provider {
              object : AutoEnrollmentWindowUseCase {
                override suspend fun invoke(params: Intent) {
                  windowCalls += params
                }
              }
            },
            Provider { Dispatchers.IO },
            Provider {
              object : FeatureCapabilityRepository {
                override suspend fun getFeatureCapability(
                  feature: FeatureCapabilityRepository.Feature,
                  nodeId: String?,
                ): FeatureCapabilityRepository.FeatureCapabilityResult {
                  asked += feature
                  return FeatureCapabilityRepository.FeatureCapabilityResult(
                    CapabilityStatus.ENABLED,
                    windowHours = 48,
                  )
                }
              }
            },
          )
        )
        .get()
    WorkManagerImpl(
      context,
      Configuration.Builder()
        .setExecutor(WorkManagerModule.provideWorkManagerExecutor())
        .setWorkerFactory(
          object : WorkerFactory() {
            override fun createWorker(
              appContext: Context,
              workerClassName: String,
              workerParameters: WorkerParameters,
            ): ListenableWorker? =
              if (workerClassName == TAG) factory.create(appContext, workerParameters) else null
          }
        )
        .build(),
    )
  }
}
