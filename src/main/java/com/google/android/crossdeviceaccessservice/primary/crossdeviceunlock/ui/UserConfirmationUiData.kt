/*
 * Pairs a title string resource ID with a configuration status for display.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui

internal data class UserConfirmationUiData(
  val titleResourceId: Int,
  val status: ConfigurationStatus
)
