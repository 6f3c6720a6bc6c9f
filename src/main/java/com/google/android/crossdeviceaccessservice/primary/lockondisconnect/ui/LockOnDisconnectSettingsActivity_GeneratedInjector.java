/*
 * Declares the one method an injector calls to fill a LockOnDisconnectSettingsActivity's fields.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui;

public interface LockOnDisconnectSettingsActivity_GeneratedInjector {
  void injectLockOnDisconnectSettingsActivity(
      LockOnDisconnectSettingsActivity lockOnDisconnectSettingsActivity);
}
