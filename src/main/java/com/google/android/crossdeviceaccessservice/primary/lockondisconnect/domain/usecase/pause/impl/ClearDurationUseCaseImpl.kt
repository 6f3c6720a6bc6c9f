/*
 * Clears the pause by writing PauseLoDDuration.None through the update use case, so clearing and
 * storing share one repository write path.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.UpdateDurationUseCase

/** Implementation of [ClearDurationUseCase]: stores "no pause". */
class ClearDurationUseCaseImpl(private val updateDurationUseCase: UpdateDurationUseCase) :
  ClearDurationUseCase {
  override suspend operator fun invoke() {
    // Suspends until the update use case returns, so callers go on only after the write has been
    // handed on.
    updateDurationUseCase(PauseLoDDuration.None)
  }
}
