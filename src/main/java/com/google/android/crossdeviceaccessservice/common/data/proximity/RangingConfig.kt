package com.google.android.crossdeviceaccessservice.common.data.proximity

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest

/**
 * Sealed, so all ranging configs live in this package and `when` over them stays exhaustive.
 */
sealed interface RangingConfig {
  val rangingDurationMillis: Long

  /** The request that asks the peer to range with this config. */
  fun toRangingRequest(): RangingRequest
}
