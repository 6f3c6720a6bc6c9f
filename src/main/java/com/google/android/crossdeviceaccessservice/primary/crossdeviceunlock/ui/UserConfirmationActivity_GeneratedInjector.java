package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui;

/**
 * Entry point through which UserConfirmationActivity receives its injected fields.
 */
public interface UserConfirmationActivity_GeneratedInjector {
  void injectUserConfirmationActivity(UserConfirmationActivity userConfirmationActivity);
}
