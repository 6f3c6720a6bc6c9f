/*
 * Reports a failed biometric authentication by emitting false into the view model's authentication
 * result flow.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

private class AuthenticationFailureEmitter(
    private val viewModel: LockOnDisconnectViewModel
) {
    suspend fun run() {
        viewModel._biometricAuthenticationResult.emit(false)
    }
}
