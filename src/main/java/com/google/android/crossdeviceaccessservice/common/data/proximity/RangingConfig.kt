package com.google.android.crossdeviceaccessservice.common.data.proximity

/**
 * Sealed, so all ranging configs live in this package and `when` over them stays exhaustive.
 */
sealed interface RangingConfig {
  val rangingDurationMillis: Long
}
