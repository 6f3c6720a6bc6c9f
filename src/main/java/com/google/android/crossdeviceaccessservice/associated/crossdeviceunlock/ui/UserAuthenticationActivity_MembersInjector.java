/*
 * Static setters that assign the userConfirmationResultChannel and logger fields of a
 * UserAuthenticationActivity. They write the fields directly, so those fields must be reachable
 * from this package, and each call overwrites any earlier value.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class UserAuthenticationActivity_MembersInjector {
    public static void injectUserConfirmationResultChannel(UserAuthenticationActivity instance, UserConfirmationResultChannel userConfirmationResultChannel) {
        instance.userConfirmationResultChannel = userConfirmationResultChannel;
    }

    public static void injectLogger(UserAuthenticationActivity instance, Logger logger) {
        instance.logger = logger;
    }
}
