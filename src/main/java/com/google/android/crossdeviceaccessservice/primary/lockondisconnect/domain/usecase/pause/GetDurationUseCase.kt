/*
 * A contract only, with no logic of its own: callers suspend to get a flow of stored pause
 * durations and collect it themselves.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import kotlinx.coroutines.flow.Flow

/** Reads the stored LoD pause duration. */
interface GetDurationUseCase {
  suspend operator fun invoke(): Flow<PauseLoDDuration>
}
