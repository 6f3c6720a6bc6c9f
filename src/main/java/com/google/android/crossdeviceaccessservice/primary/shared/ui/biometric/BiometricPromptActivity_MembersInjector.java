/*
 * Static setters that write five dependencies into the biometric prompt activity: the result and
 * cancellation channel objects, the BiometricManagerWrapper, the BiometricPromptWrapper and a
 * Logger. Each setter touches only its own field.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthCancellationChannel;
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricManagerWrapper;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricPromptWrapper;

/**
 * These setters assign the given value to the field as passed, with no null check, and can run in
 * any order.
 */
public abstract class BiometricPromptActivity_MembersInjector {
  public static void injectBiometricAuthResultChannel(BiometricPromptActivity instance,
      BiometricAuthResultChannel biometricAuthResultChannel) {
    instance.biometricAuthResultChannel = biometricAuthResultChannel;
  }

  public static void injectBiometricAuthCancellationChannel(BiometricPromptActivity instance,
      BiometricAuthCancellationChannel biometricAuthCancellationChannel) {
    instance.biometricAuthCancellationChannel = biometricAuthCancellationChannel;
  }

  /**
   * The wrapper's canAuthenticate returns one of the platform BIOMETRIC_* codes. The component
   * decides which implementation arrives here; this setter does not.
   */
  public static void injectBiometricManagerWrapper(BiometricPromptActivity instance,
      BiometricManagerWrapper biometricManagerWrapper) {
    instance.biometricManagerWrapper = biometricManagerWrapper;
  }

  /**
   * Whatever wrapper is set, the activity has to call initialize with a builder before
   * authenticate. BiometricPromptWrapperImpl, for one, only logs a warning and returns if no
   * prompt was built.
   */
  public static void injectBiometricPromptWrapper(BiometricPromptActivity instance,
      BiometricPromptWrapper biometricPromptWrapper) {
    instance.biometricPromptWrapper = biometricPromptWrapper;
  }

  public static void injectLogger(BiometricPromptActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
