package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.Looper
import android.service.notification.ZenModeConfig
import android.view.View
import android.view.ViewGroup
import com.android.settingslib.R as SettingsLibR
import com.google.android.crossdeviceaccessservice.unregisterOtherAppReceivers
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog_GeneratedInjector
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog_MembersInjector
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.robolectric.Robolectric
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
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem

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

/** An activity whose component injects the pause dialog with the application's use cases. */
class PauseDialogHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
  override fun onCreate(savedInstanceState: Bundle?) {
    setTheme(androidx.appcompat.R.style.Theme_AppCompat)
    super.onCreate(savedInstanceState)
  }

  override fun generatedComponent(): Any =
    object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
      override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        object : FragmentComponentBuilder {
          override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

          override fun build(): FragmentComponent = Injector()
        }
    }

  private inner class Injector : FragmentComponent, PauseLoDDialog_GeneratedInjector {
    override fun injectPauseLoDDialog(pauseLoDDialog: PauseLoDDialog) {
      val app = application as PauseLoDTestApplication
      PauseLoDDialog_MembersInjector.injectPauseLoDUseCase(pauseLoDDialog, app.pauseLoD)
      PauseLoDDialog_MembersInjector.injectGetDurationUseCase(pauseLoDDialog, app.getDuration)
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

  /** Runs the main looper, as on a device, until [done]; the app's IO work goes on meanwhile. */
  private fun idleUntil(done: () -> Boolean) {
    while (!done()) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  /** Waits for the store, which the receiver and the dialog reach on their IO scope. */
  private fun storedDurationBecomes(predicate: (PauseLoDDuration) -> Boolean): PauseLoDDuration {
    var stored: PauseLoDDuration = PauseLoDDuration.None
    idleUntil { predicate(runBlocking { app.getDuration().first() }.also { stored = it }) }
    return stored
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
  fun dialog_handsThePickedDurationToTheBiometricPrompt() {
    val activity = Robolectric.buildActivity(PauseDialogHostActivity::class.java).setup().get()
    app.pauseLoD { PauseLoDDialog().show(activity.supportFragmentManager, "PauseLoDDialog") }
    shadowOf(Looper.getMainLooper()).idle()
    val dialog =
      (activity.supportFragmentManager.findFragmentByTag("PauseLoDDialog") as PauseLoDDialog)
        .dialog as AlertDialog

    // The dialog loads the stored duration in the background before it takes a pick.
    val loaded = PauseLoDDialog::class.java.getDeclaredField("initialized").apply { isAccessible = true }
    idleUntil { loaded.getBoolean(activity.supportFragmentManager.findFragmentByTag("PauseLoDDialog")) }
    // One step up from the default hour.
    dialog.findViewById<ViewGroup>(SettingsLibR.id.zen_radio_buttons_content)!!
      .getChildAt(1)
      .findViewById<View>(android.R.id.button2)
      .performClick()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()

    val picked = (app.pauseLoD.state.value as PauseLoDStates.DurationSelected).duration
    assertEquals(ZenModeConfig.MINUTE_BUCKETS.indexOf(120), picked.bucketIndex)
    // The pause ends two hours from the framework's clock.
    assertEquals(120L, Math.round((picked.untilMillis!! - ShadowSystem.currentTimeMillis()) / 60_000.0))
    assertEquals(
      BiometricPromptActivity::class.java.name,
      shadowOf(app).nextStartedActivity.component!!.className,
    )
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

    app.unregisterOtherAppReceivers()
    app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
    shadowOf(Looper.getMainLooper()).idle()
    // The receiver re-arms on its IO scope.
    idleUntil { alarms.peekNextScheduledAlarm() != null }
    val alarm = alarms.peekNextScheduledAlarm()!!
    assertEquals(duration.untilMillis, alarm.triggerAtTime)

    alarms.getNextScheduledAlarm()
    storeAndArm(PauseLoDDuration.Manually)
    assertEquals(null, alarms.peekNextScheduledAlarm())
  }
}
