package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.trigger

import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximityevent.ProximityEvent

/** UseCase used for asserting the data to be reported while triggering the Ranging flow. */
interface ReportEventOccurredUseCase {
  /**
   * Called for each event to report; suspending, so callers need a coroutine.
   */
  suspend operator fun invoke(event: ProximityEvent)
}
