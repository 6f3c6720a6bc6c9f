package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

/** Stores the constants used in the Cross Device Unlock feature. */
object CrossDeviceUnlockConstants {
  /** The max time devices should wait for enrollment will be finished. It is 5 seconds. */
  val ENROLLMENT_TIMEOUT = 5.seconds
  /** Expiry window for devices, 90 days. */
  val DEVICE_EXPIRATION_DURATION = 90.days
  /**
   * The max time devices should wait for the user to finish the authentication during enrollment.
   */
  val USER_AUTH_ENROLLMENT_TIMEOUT = 10.seconds
}
