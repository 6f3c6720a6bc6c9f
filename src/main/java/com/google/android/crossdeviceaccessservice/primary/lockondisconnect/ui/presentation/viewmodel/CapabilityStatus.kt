/*
 * Defines a closed set of four singleton states, so a `when` on CapabilityStatus can cover every
 * case without `else`.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

sealed interface CapabilityStatus {
  data object None : CapabilityStatus

  data object Ready : CapabilityStatus

  data object NeedsLskfSetup : CapabilityStatus

  data object NotSupported : CapabilityStatus
}
