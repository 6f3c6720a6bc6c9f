/*
 * Declares the single method for injecting a KeyguardEventReceiver instance.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure;

public interface KeyguardEventReceiver_GeneratedInjector {
  void injectKeyguardEventReceiver(KeyguardEventReceiver keyguardEventReceiver);
}
