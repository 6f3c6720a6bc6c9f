/*
 * Holds the settings for one proximity check, with a 1.5 meter threshold, a 5 second timeout and
 * no target unless one is given.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionsCheckRequest

data class ProximityParams(
  val timeoutMillis: Long = 5000L, // 5 seconds
  val thresholdMeters: Double = 1.5,
  val target: String? = null,
  val preconditionsCheckRequest: PreconditionsCheckRequest,
  val preferredrangingMethodList: List<Int>,
)
