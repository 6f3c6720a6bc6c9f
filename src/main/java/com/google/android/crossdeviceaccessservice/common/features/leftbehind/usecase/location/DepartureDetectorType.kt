package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.LocationProviderType

/** Possible location signal origins. */
enum class DepartureDetectorType {
  FLP,
  WIFI;

  /** Converts this detector type to the matching [LocationProviderType]. */
  fun toLocationProviderType(): LocationProviderType =
    when (this) {
      // This when covers every constant, so adding a detector type will not compile until it is
      // mapped here.
      FLP -> LocationProviderType.LOCATION_PROVIDER_TYPE_FLP
      WIFI -> LocationProviderType.LOCATION_PROVIDER_TYPE_WIFI
    }
}
