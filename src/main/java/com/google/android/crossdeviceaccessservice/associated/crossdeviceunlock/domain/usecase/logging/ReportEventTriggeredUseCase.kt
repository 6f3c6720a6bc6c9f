/*
 * Reports one event per call and is invoked like a function from coroutines.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging

interface ReportEventTriggeredUseCase {
  suspend operator fun invoke(event: CrossDeviceUnlockEvent)
}
