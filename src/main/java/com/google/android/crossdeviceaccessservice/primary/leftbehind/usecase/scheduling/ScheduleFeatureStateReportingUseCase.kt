package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.scheduling

/** A use case for scheduling periodic feature state reporting. */
interface ScheduleFeatureStateReportingUseCase {
  /**
   * May be called repeatedly. The implementation keeps a single schedule.
   */
  operator fun invoke()
}
