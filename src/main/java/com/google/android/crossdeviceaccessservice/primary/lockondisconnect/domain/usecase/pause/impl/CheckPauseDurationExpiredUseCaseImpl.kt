/*
 * Decides whether the pause has expired. It reads the current pause duration once from
 * GetDurationUseCase and compares it with the wall clock.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CheckPauseDurationExpiredUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckPauseDurationExpiredUseCaseImpl
@Inject
constructor(private val getDurationUseCase: GetDurationUseCase) :
  CheckPauseDurationExpiredUseCase {
  override suspend operator fun invoke(): Boolean {
    // This uses the system clock directly, not an injected one, and is read before the flow is
    // awaited.
    val now = Instant.now()
    val duration = getDurationUseCase().first()
    // None counts as expired, and any variant other than None or Specific counts as not expired.
    // For Specific with untilMillis 1000, a now of 1000 returns false and 1001 returns true.
    return when (duration) {
      is PauseLoDDuration.None -> true
      is PauseLoDDuration.Specific -> now.toEpochMilli() > duration.untilMillis!!
      else -> false
    }
  }
}
