/*
 * Mirrors each emitted toggle-on flag into the toggle's checked state and the more-settings
 * category's visibility.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleStateCollector(
    private val enrollmentToggle: LockOnDisconnectToggle,
    private val fragment: LockOnDisconnectSettingFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        enrollmentToggle.isChecked = value
        // The extra settings appear only while the toggle shows as on; false hides them.
        fragment.moreSettingsCategory.isVisible = value
    }
}
