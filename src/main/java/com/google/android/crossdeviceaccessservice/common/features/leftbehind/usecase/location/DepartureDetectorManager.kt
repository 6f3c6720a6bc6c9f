package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location

/** Manages the set of [DepartureDetector]s used to detect the user's departure. */
interface DepartureDetectorManager {
  /** Asks every detector for its initial location; true when at least one obtained it. */
  suspend fun obtainInitialLocation(): Boolean

  /** Resets every detector. */
  fun reset()
}
