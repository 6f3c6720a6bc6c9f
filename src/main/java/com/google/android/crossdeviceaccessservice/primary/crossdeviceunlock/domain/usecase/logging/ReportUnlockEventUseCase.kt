package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging

/** A use case to report Cross Device Unlock unlock events. */
interface ReportUnlockEventUseCase {
  /** Initializes and starts an unlock job for graphing purposes. */
  fun start()
  /** Reports the ranging latency of an unlock job to be graphed. */
  fun updateRangingLatencyMs(latencyMs: Long)
  /** Reports the unlock latency of an unlock job to be graphed. */
  fun updateUnlockLatencyMs(latencyMs: Long)
  /** Reports the result of an unlock job to be graphed. */
  suspend fun report(result: UnlockActionResult)
}
