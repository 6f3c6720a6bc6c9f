/*
 * Delegates to the view model to start collecting pause dialog states from a suspending context.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

private class PauseDialogStatesStarter(
    private val viewModel: LockOnDisconnectViewModel
) {
    suspend fun run() {
        viewModel.collectPauseDialogStates()
    }
}
