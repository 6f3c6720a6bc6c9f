package androidx.biometric.utils;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import androidx.biometric.BiometricPrompt$AuthenticationResult;
import androidx.biometric.BiometricPrompt$CryptoObject;

/**
 * Adapts the platform callback to the listener. Errors, successes and failures are passed on one
 * to one, and help messages go nowhere.
 */
class AuthenticationCallbackProvider$Api28Impl$1 extends BiometricPrompt.AuthenticationCallback {
    final /* synthetic */ AuthenticationCallbackProvider$Listener val$listener;

    AuthenticationCallbackProvider$Api28Impl$1(AuthenticationCallbackProvider$Listener listener) {
        this.val$listener = listener;
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        this.val$listener.onError(errorCode, errString);
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Without a platform result, report no crypto object and an unknown (-1) authentication type.
        int authenticationType = -1;
        BiometricPrompt$CryptoObject crypto = null;
        if (result != null) {
            // Both lookups run only on a non-null result, and the type lookup only on platform
            // level 30 or higher; otherwise the defaults above are passed on.
            crypto = CryptoObjectUtils.unwrapFromBiometricPrompt(AuthenticationCallbackProvider$Api28Impl.getCryptoObject(result));
            if (Build.VERSION.SDK_INT >= 30) {
                authenticationType = AuthenticationCallbackProvider$Api30Impl.getAuthenticationType(result);
            }
        }
        // Success is always reported, even when the platform result was null.
        this.val$listener.onSuccess(new BiometricPrompt$AuthenticationResult(crypto, authenticationType));
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationFailed() {
        this.val$listener.onFailure();
    }
}
