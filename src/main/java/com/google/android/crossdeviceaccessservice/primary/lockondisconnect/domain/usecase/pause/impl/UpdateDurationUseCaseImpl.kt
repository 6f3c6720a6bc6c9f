/*
 * Stores a pause duration by passing it straight to the repository, with no checks on the value.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.UpdateDurationUseCase

/** Implementation of [UpdateDurationUseCase]. */
class UpdateDurationUseCaseImpl(private val repository: PauseLoDRepository) :
  UpdateDurationUseCase {
  override suspend operator fun invoke(duration: PauseLoDDuration) {
    // Every duration, including the None written by ClearDurationUseCaseImpl, takes this single
    // path into storage.
    repository.saveDuration(duration)
  }
}
