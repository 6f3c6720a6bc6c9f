package com.google.android.crossdeviceaccessservice.associated.core

import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.ScheduleFeatureStateReportingAlarmUseCase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/** The watch app's [android.app.Application]. */
@HiltAndroidApp
class CrossDeviceAccessServiceApplication : Hilt_CrossDeviceAccessServiceApplication() {

  @Inject lateinit var scheduleUseCase: ScheduleFeatureStateReportingAlarmUseCase

  override fun onCreate() {
    super.onCreate()
    // Runs on every process start, after super.onCreate() has injected scheduleUseCase.
    scheduleUseCase()
  }
}
