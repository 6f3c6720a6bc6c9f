package com.google.android.crossdeviceaccessservice.primary.shared.data.biometric

import android.hardware.biometrics.BiometricPrompt

/**
 * Represents the possible results of a biometric authentication attempt.
 */
sealed class BiometricAuthResult {
    /**
     * The biometric authentication was successful.
     *
     * @param authenticationResult The result of the biometric authentication.
     */
    data class Success(val authenticationResult: BiometricPrompt.AuthenticationResult) :
        BiometricAuthResult()

    /**
     * The biometric authentication failed.
     */
    object Failure : BiometricAuthResult()

    /**
     * An error occurred during biometric authentication.
     *
     * @param errorCode The error code.
     * @param errString The error string.
     */
    data class Error(val errorCode: Int, val errString: CharSequence) : BiometricAuthResult()
}
