/*
 * Feeds the view model's capability status flow into a CapabilityStatusCollector so the toggle's
 * enabled state tracks it.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle

/**
 * Controller for UI based on the status of capability.
 */
internal class CapabilityStatusObserver(
    private val fragment: LockOnDisconnectSettingFragment,
    private val enrollmentToggle: LockOnDisconnectToggle
) {
    suspend fun execute() {
        // collect suspends while the flow emits, handing each status to the collector's emit.
        fragment.viewModel.capabilityStatus.collect(
            CapabilityStatusCollector(enrollmentToggle, fragment)
        )
    }
}
