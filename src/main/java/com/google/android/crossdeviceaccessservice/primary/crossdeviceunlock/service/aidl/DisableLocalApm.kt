/*
 * Extension on the service that turns off APM through apmUtils and answers the client's
 * IResultCallback with either onSuccess or onError(4). Before answering, it reports the time
 * elapsed since startTimestamp as a success or failure event.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent
import java.time.Duration
import java.time.Instant

internal suspend fun CrossDeviceUnlockPrimaryServiceImpl.disableLocalApm(
  startTimestamp: Instant,
  callback: IResultCallback,
) {
  logger.atInfo("disableLocalAPM: disabling APM")

  val isApmDisabled = apmUtils.disableApm(true)
  if (isApmDisabled) {
    // Elapsed time comes from the injected instantSource. For example, a start at 10.000 s and a
    // current instant of 10.250 s give 250 ms.
    val toMillis = Duration.between(startTimestamp, instantSource.instant()).toMillis()
    reportEventOccurredUseCase.report(toMillis, CrossDeviceUnlockEvent.DisableLocalApmSuccess)
    callback.onSuccess()
  } else {
    logger.atInfo("disableLocalAPM: APM is already disabled, skipping")
    val toMillis = Duration.between(startTimestamp, instantSource.instant()).toMillis()
    reportEventOccurredUseCase.report(toMillis, CrossDeviceUnlockEvent.DisableLocalApmFailure)
    callback.onError(4)
  }
}
