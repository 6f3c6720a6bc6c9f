package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.EnableLocalRangingMethodFailure
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.EnableLocalRangingMethodSuccess
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.RangingMethod.RANGING_METHOD_UWB
import java.time.Duration
import java.time.Instant

/** Action to enable the [RANGING_METHOD_UWB] ranging method on Primary device. */
internal class EnableLocalRangingMethodAction(
  private val service: CrossDeviceUnlockPrimaryServiceImpl,
  private val startTimestamp: Instant,
  private val callback: IResultCallback,
) {
  /**
   * Attempt to enable ranging on the primary device. The outcome and its latency are reported
   * first; then, if unsuccessful, [IResultCallback.onError] is called with error code 4, and if
   * successful, [IResultCallback.onSuccess] is called.
   */
  suspend operator fun invoke() {
    val enableRangingMethodSuccess = service.uwbRangingUtils.enableRangingMethod(true)
    if (!enableRangingMethodSuccess) {
      // The event is reported before the callback, so it is recorded even if the callback throws.
      // Latency runs from startTimestamp: a start at 10.000 s and a current time of 10.250 s
      // report 250 ms.
      service.reportEventOccurredUseCase.report(
        Duration.between(startTimestamp, service.instantSource.instant())
          .toMillis(),
        EnableLocalRangingMethodFailure(RANGING_METHOD_UWB),
      )
      // Code 4 is sent only after the failure event is reported.
      callback.onError(4)
    } else {
      // The instant is read after enableRangingMethod returns, so the latency includes the enable
      // call but not onSuccess.
      service.reportEventOccurredUseCase.report(
        Duration.between(startTimestamp, service.instantSource.instant())
          .toMillis(),
        EnableLocalRangingMethodSuccess(RANGING_METHOD_UWB),
      )
      callback.onSuccess()
    }
  }
}
