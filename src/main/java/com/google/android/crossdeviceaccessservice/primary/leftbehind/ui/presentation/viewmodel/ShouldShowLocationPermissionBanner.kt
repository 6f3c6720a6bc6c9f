package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

// The banner is never shown, whatever the inputs are.
internal suspend fun shouldShowLocationPermissionBanner(
  isWatchEnrolledTable: Boolean,
  locationPermissionDenied: Boolean,
  isPhoneEnrolledTable: Boolean
) = false
