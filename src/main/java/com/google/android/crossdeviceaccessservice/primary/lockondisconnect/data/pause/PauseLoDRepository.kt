package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause

/**
 * Both calls return Result, so callers must check for failure.
 */
interface PauseLoDRepository {
  suspend fun getDuration(): Result<PauseLoDDuration>

  suspend fun saveDuration(duration: PauseLoDDuration): Result<Unit>
}
