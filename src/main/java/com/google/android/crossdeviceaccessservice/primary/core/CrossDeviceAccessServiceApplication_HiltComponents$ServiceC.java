/*
 * Declares the service-scope component that injects members into the unlock, lock-on-disconnect,
 * proximity-provider and wearable-listener services and into CrossDeviceUnlockPrimaryServiceImpl.
 */
package com.google.android.crossdeviceaccessservice.primary.core;

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.CrossDeviceUnlockService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl.CrossDeviceUnlockPrimaryServiceImpl_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.service.ProximityProviderService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.SharedWearableListenerService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One component type serves all five injectors. Instances come from the builder that SingletonC
 * exposes through ServiceComponentBuilderEntryPoint, so service code also sees singleton-scope
 * bindings.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$ServiceC implements CrossDeviceUnlockService_GeneratedInjector,
    CrossDeviceUnlockPrimaryServiceImpl_GeneratedInjector,
    LockOnDisconnectService_GeneratedInjector,
    ProximityProviderService_GeneratedInjector,
    SharedWearableListenerService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
}
