/*
 * Reports a successful biometric authentication by emitting true into the view model's
 * authentication result flow.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

private class AuthenticationSuccessEmitter(
    private val viewModel: LockOnDisconnectViewModel
) {
    suspend fun run() {
        viewModel._biometricAuthenticationResult.emit(true)
    }
}
