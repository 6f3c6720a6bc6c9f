package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity

import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig

interface Ranger {

  /** True if ranger is running. */
  fun isRanging(): Boolean

  /**
   * Starts the ranging session with [config].
   *
   * @return [RangingResult]
   */
  suspend fun startRanging(config: RangingConfig, sessionId: String?): RangingResult

  /** Stops the ranging session */
  fun stopRanging()

  /**
   * Outcome of startRanging. SUCCESS means the session started; every other value names why it did
   * not.
   */
  enum class RangingResult {
    SUCCESS,
    UNKNOWN,
    TURNED_OFF,
    ALREADY_RUNNING,
    UNAVAILABLE,
    INVALID_REQUEST,
    FAILED_TO_START,
    SYSTEM_POLICY,
    MAX_RETRY_REACHED,
    CANCELLED,
    TIMED_OUT,
  }
}
