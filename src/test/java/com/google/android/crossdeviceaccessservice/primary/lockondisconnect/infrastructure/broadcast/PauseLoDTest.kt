package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.impl.PauseLoDDataStoreImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.impl.PauseLoDRepositoryImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.module.PauseLoDModule
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDStates
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.AskAuthForPausingLoDUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.CancelPauseLoDNotificationUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.CheckPauseDurationExpiredUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.ClearDurationUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.GetDurationUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.PauseLoDExpirationAlarmHelperImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.PauseLoDUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.TriggerExpirationAlarmUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.UpdateDurationUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pause use cases wired as the app's component wires them; it injects the expiry receiver. */
class PauseLoDTestApplication : Application(), GeneratedComponentManager<Any> {
  val logger = Logger.create(Feature.LOCK_ON_DISCONNECT)
  val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  val authResults = BiometricAuthResultChannel(logger)
  private val repository by lazy {
    PauseLoDRepositoryImpl_Factory.newInstance(
      PauseLoDDataStoreImpl_Factory.newInstance(
        this,
        logger,
        PauseLoDModule.providePauseLoDDurationDataStore(this, ioScope),
      )
    )
  }
  val updateDuration by lazy { UpdateDurationUseCaseImpl_Factory.newInstance(repository) }
  val getDuration by lazy { GetDurationUseCaseImpl_Factory.newInstance(repository) }
  val triggerAlarm by lazy {
    TriggerExpirationAlarmUseCaseImpl_Factory.newInstance(
      this,
      logger,
      PauseLoDExpirationAlarmHelperImpl_Factory.newInstance(this),
    )
  }
  val pauseLoD by lazy {
    PauseLoDUseCaseImpl_Factory.newInstance(
      CoroutineScope(Dispatchers.Unconfined),
      logger,
      AskAuthForPausingLoDUseCaseImpl_Factory.newInstance(this, authResults),
    )
  }

  override fun generatedComponent(): Any =
    object : ExpirationAlarmReceiver_GeneratedInjector {
      override fun injectExpirationAlarmReceiver(expirationAlarmReceiver: ExpirationAlarmReceiver) {
        val r = expirationAlarmReceiver
        ExpirationAlarmReceiver_MembersInjector.injectIoScope(r, ioScope)
        ExpirationAlarmReceiver_MembersInjector.injectLogger(r, logger)
        ExpirationAlarmReceiver_MembersInjector.injectClearDurationUseCase(
          r,
          ClearDurationUseCaseImpl_Factory.newInstance(updateDuration),
        )
        ExpirationAlarmReceiver_MembersInjector.injectGetDurationUseCase(r, getDuration)
        ExpirationAlarmReceiver_MembersInjector.injectTriggerExpirationAlarmUseCase(r, triggerAlarm)
        ExpirationAlarmReceiver_MembersInjector.injectCheckPauseDurationExpiredUseCase(
          r,
          CheckPauseDurationExpiredUseCaseImpl_Factory.newInstance(getDuration),
        )
        ExpirationAlarmReceiver_MembersInjector.injectCancelPauseLoDNotificationUseCase(
          r,
          CancelPauseLoDNotificationUseCaseImpl_Factory.newInstance(this@PauseLoDTestApplication),
        )
      }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PauseLoDTestApplication::class)
class PauseLoDTest {
  private val app = RuntimeEnvironment.getApplication() as PauseLoDTestApplication
  private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
  private val notifications = app.getSystemService(NotificationManager::class.java)

  private fun inOneHour(): PauseLoDDuration {
    val now = System.currentTimeMillis()
    return PauseLoDDuration.Specific(now + 3_600_000, 2, now - 1_000)
  }

  /** Picks a duration in the dialog and answers the biometric prompt. */
  private fun pickAndAuthenticate(duration: PauseLoDDuration, passed: Boolean) {
    app.pauseLoD { }
    app.pauseLoD.durationSelectedCallback(duration, Activity::class.java)
    val result =
      if (passed) BiometricAuthResult.Success(BiometricPrompt.AuthenticationResult(null, 1))
      else BiometricAuthResult.Error(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancel")
    runBlocking { app.authResults.postResult(result) }
  }

  /** What the settings screen does with an authenticated pause (PauseDialogStateCollector). */
  private fun storeAndArm(duration: PauseLoDDuration) {
    runBlocking { app.updateDuration(duration) }
    app.triggerAlarm(duration)
    app.pauseLoD.allConsumedCallback()
  }

  private fun storedDurationBecomes(predicate: (PauseLoDDuration) -> Boolean) = runBlocking {
    withTimeout(5_000) { app.getDuration().first(predicate) }
  }

  @Test
  fun pause_isAuthenticatedStoredAndArmed_thenTheAlarmEndsIt() {
    val duration = inOneHour()
    pickAndAuthenticate(duration, passed = true)
    val state = app.pauseLoD.state.value
    assertTrue(state is PauseLoDStates.AuthSucceeded)
    storeAndArm((state as PauseLoDStates.AuthSucceeded).duration)

    assertEquals(duration.untilMillis, storedDurationBecomes { it is PauseLoDDuration.Specific }.untilMillis)
    val alarm = alarms.peekNextScheduledAlarm()!!
    assertEquals(duration.untilMillis, alarm.triggerAtTime)
    notifications.notify(1, Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_lock_lock).build())

    alarms.fireAlarm(alarm)
    shadowOf(Looper.getMainLooper()).idle()

    storedDurationBecomes { it is PauseLoDDuration.None }
    assertTrue(shadowOf(notifications).allNotifications.isEmpty())
  }

  @Test
  fun failedAuthentication_givesAuthError_andStoresNothing() {
    pickAndAuthenticate(inOneHour(), passed = false)

    assertEquals(PauseLoDStates.AuthError, app.pauseLoD.state.value)
    assertEquals(PauseLoDDuration.None, storedDurationBecomes { true })
  }

  @Test
  fun boot_reArmsAnUnexpiredPause_andLeavesAManualPauseWithoutAlarm() {
    val duration = inOneHour()
    runBlocking { app.updateDuration(duration) }

    app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
    shadowOf(Looper.getMainLooper()).idle()
    // The receiver re-arms on its IO scope.
    val alarm = runBlocking {
      withTimeout(5_000) {
        while (alarms.peekNextScheduledAlarm() == null) delay(10)
        alarms.peekNextScheduledAlarm()!!
      }
    }
    assertEquals(duration.untilMillis, alarm.triggerAtTime)

    alarms.getNextScheduledAlarm()
    storeAndArm(PauseLoDDuration.Manually)
    assertEquals(null, alarms.peekNextScheduledAlarm())
  }
}
