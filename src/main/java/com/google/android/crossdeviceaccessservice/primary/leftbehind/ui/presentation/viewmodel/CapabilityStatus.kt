package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/**
 * Closed set of capability states, so a `when` over it needs no else branch.
 */
sealed interface CapabilityStatus {
    /** No capability status is known. */
    data object None : CapabilityStatus

    /** Capability is ready. */
    data object Ready : CapabilityStatus

    /** Capability is not supported. */
    data object NotSupported : CapabilityStatus
}
