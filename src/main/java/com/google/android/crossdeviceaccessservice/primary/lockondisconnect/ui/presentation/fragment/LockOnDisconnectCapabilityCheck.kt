package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

/**
 * Related to capability checking, in order to enable/disable Lock on Disconnect toggle.
 */
internal class LockOnDisconnectCapabilityCheck(
    private val fragment: LockOnDisconnectSettingFragment
) {
    /**
     * Returns nothing. The toggle's enabled state changes only when CapabilityStatusObserver
     * receives a new capabilityStatus.
     */
    suspend fun execute() {
        fragment.viewModel.checkLoDCapabilityStatus()
    }
}
