package com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric;

/**
 * Dagger calls this to fill the activity's injected fields once its context is available.
 */
public interface BiometricPromptActivity_GeneratedInjector {
  void injectBiometricPromptActivity(BiometricPromptActivity biometricPromptActivity);
}
