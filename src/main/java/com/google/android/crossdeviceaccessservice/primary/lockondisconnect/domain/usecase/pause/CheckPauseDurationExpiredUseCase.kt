package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

/** Tells whether the stored LoD pause has ended (or none is set). */
interface CheckPauseDurationExpiredUseCase {
  suspend operator fun invoke(): Boolean
}
