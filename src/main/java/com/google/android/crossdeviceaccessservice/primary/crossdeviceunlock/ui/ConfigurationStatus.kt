package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui

/** Represents the current status of the configuration flow on the UI screen. */
enum class ConfigurationStatus {
  /**
   * Reordering these constants changes their ordinal values.
   */
  OK,
  LOADING,
  CANCELLING,
  ERROR,
  DONE,
}
