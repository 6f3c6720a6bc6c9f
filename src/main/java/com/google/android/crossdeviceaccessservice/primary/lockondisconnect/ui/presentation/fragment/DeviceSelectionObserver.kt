package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

/**
 * Controller for UI based on the status of enrollment. It should be called on "onCreate" to start observing
 * shouldSetLoDToggleOn.
 */
internal class DeviceSelectionObserver(
    private val fragment: LockOnDisconnectSettingFragment
) {
    /**
     * Collects the same flow as ToggleStateObserver, so it runs as a separate collection.
     */
    suspend fun execute() {
        fragment.viewModel.shouldSetLoDToggleOn.collect(
            DeviceSelectionCollector(fragment)
        )
    }
}
