/*
 * Keeps the enrollment toggle's enabled state in step with each capability status the flow emits,
 * letting the fragment decide.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.CapabilityStatus

import kotlinx.coroutines.flow.FlowCollector

internal class CapabilityStatusCollector(
    private val enrollmentToggle: LockOnDisconnectToggle,
    private val fragment: LockOnDisconnectSettingFragment,
) : FlowCollector<CapabilityStatus> {
    override suspend fun emit(value: CapabilityStatus) {
        // Each emission overwrites the previous enabled value with the fragment's verdict for that
        // status.
        enrollmentToggle.isEnabled = fragment.isToggleEnabled(value)
    }
}
