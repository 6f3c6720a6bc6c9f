@file:JvmName("DepartureDetectorTypeKt")

package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.LocationProviderType

/** Converts [LocationProviderType] to [DepartureDetectorType], or null if there is no match. */
fun LocationProviderType.toDepartureDetectorType(): DepartureDetectorType? {
  // UNSPECIFIED and any other provider value give null instead of throwing.
  return when (this) {
    LocationProviderType.LOCATION_PROVIDER_TYPE_FLP -> DepartureDetectorType.FLP
    LocationProviderType.LOCATION_PROVIDER_TYPE_WIFI -> DepartureDetectorType.WIFI
    else -> null
  }
}

/** Converts a nullable [DepartureDetectorType] to [LocationProviderType], defaulting to unspecified. */
fun DepartureDetectorType?.toLocationProviderType(): LocationProviderType {
  // Null maps back to UNSPECIFIED, so UNSPECIFIED becomes null and then UNSPECIFIED again.
  return this?.toLocationProviderType() ?: LocationProviderType.LOCATION_PROVIDER_TYPE_UNSPECIFIED
}
