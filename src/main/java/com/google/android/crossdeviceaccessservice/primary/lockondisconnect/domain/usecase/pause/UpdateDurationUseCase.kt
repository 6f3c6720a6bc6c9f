/*
 * The write side of the stored pause duration; ClearDurationUseCaseImpl reuses it, passing
 * PauseLoDDuration.None to clear the pause.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration

/** Stores the LoD pause duration. */
interface UpdateDurationUseCase {
  suspend operator fun invoke(duration: PauseLoDDuration)
}
