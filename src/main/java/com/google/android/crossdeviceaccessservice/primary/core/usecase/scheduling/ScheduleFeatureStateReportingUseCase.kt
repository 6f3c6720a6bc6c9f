package com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling

/** Schedule a worker to report feature state updates. */
interface ScheduleFeatureStateReportingUseCase {
  /**
   * Fire-and-forget: the caller learns nothing about whether work was actually scheduled.
   */
  operator fun invoke()
}
