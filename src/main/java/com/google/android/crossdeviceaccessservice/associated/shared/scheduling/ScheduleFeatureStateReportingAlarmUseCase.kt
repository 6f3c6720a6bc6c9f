package com.google.android.crossdeviceaccessservice.associated.shared.scheduling

/** Use case to schedule an alarm that triggers feature state reporting. */
fun interface ScheduleFeatureStateReportingAlarmUseCase {
  /**
   * As a fun interface, a lambda can implement this single method.
   */
  operator fun invoke()
}
