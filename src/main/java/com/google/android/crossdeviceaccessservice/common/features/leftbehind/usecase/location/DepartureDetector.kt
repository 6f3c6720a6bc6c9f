package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location

/** Interface in charge of monitoring user location to detect the departure. */
interface DepartureDetector {
  /** Takes the location the user is at when the phone disconnects; true when one was obtained. */
  suspend fun obtainInitialLocation(): Boolean

  /** Drops the initial location and cancels pending requests. */
  fun reset()
}
