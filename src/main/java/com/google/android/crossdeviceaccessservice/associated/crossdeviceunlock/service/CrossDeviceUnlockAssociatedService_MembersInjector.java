/*
 * Static helpers that assign a Logger and a binder straight into the logger and binder fields of a
 * CrossDeviceUnlockAssociatedService. Neither checks for null, so a null argument is stored as it
 * is.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class CrossDeviceUnlockAssociatedService_MembersInjector {
    public static void injectLogger(CrossDeviceUnlockAssociatedService instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectBinder(CrossDeviceUnlockAssociatedService instance, CrossDeviceUnlockAssociatedServiceBinder binder) {
        instance.binder = binder;
    }
}
