package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate

/** Reports an unlock that follows a Lock on Disconnect lock. */
interface ReportImmediateUnlockUseCase {
  suspend operator fun invoke()
}
