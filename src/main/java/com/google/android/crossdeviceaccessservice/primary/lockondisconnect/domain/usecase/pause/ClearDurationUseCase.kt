package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

/** Clears the stored LoD pause duration. */
interface ClearDurationUseCase {
  suspend operator fun invoke()
}
