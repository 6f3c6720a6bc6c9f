/*
 * Declares the one injection method that a generated component implements to fill in the
 * dependencies of a CduPersistentProcessCrossDeviceUnlockAssociatedService.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service;

public interface CduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector {
    void injectCduPersistentProcessCrossDeviceUnlockAssociatedService(CduPersistentProcessCrossDeviceUnlockAssociatedService cduPersistentProcessCrossDeviceUnlockAssociatedService);
}
