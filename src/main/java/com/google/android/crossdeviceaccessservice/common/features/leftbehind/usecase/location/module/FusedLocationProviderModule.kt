/*
 * Supplies a fused location provider client for a given context through the Play services
 * LocationServices entry point; FlpDepartureDetectorImpl takes this client type.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.module

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

object FusedLocationProviderModule {
  fun provideFusedLocationProviderClient(
    context: Context
  ): FusedLocationProviderClient {
    return LocationServices.getFusedLocationProviderClient(context)
  }
}
