/*
 * Shows or hides the device selection entry on each emitted flag, labelled with the associated
 * node's display name.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSelectionCollector(
    private val fragment: LockOnDisconnectSettingFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Only true plus a non-null name shows it; a null name falls to the run block and
            // hides it, just as false does.
            fragment.viewModel.currentAssociatedNodeDisplayName?.let { displayName ->
                fragment.logger.atInfo("Showing device selection $displayName")
                fragment.showDeviceSelection(displayName)
            }
                ?: run {
                    fragment.hideDeviceSelection()
                }
        } else {
            fragment.hideDeviceSelection()
        }
    }
}
