package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

/**
 * Assigns straight into the activity's field, so it must stay non-private and keep this name.
 */
public abstract class UserConfirmationActivity_MembersInjector {
  public static void injectLogger(UserConfirmationActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
