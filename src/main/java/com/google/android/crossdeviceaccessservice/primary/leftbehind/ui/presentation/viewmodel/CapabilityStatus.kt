package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/**
 * Closed set of capability states, so a `when` over it needs no else branch.
 */
sealed interface CapabilityStatus {
    data object None : CapabilityStatus

    data object Ready : CapabilityStatus

    data object NotSupported : CapabilityStatus
}
