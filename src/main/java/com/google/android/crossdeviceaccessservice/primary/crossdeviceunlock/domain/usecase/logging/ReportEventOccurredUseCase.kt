package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** A use case to report Cross Device Unlock related events. */
interface ReportEventOccurredUseCase {
  /**
   * The caller supplies the timestamp, since no event object carries a time of its own.
   */
  suspend fun report(timestamp: Long, event: CrossDeviceUnlockEvent)
}
