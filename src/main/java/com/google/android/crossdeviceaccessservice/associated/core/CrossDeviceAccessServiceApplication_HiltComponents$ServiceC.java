package com.google.android.crossdeviceaccessservice.associated.core;

import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduPersistentProcessTrustAgentService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.AssociatedWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityForegroundService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.PersistentSharedWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.SharedWearableListenerService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component shared by all listed services. A service's inject step casts this component to its own
 * injector interface, as Hilt_CduPersistentProcessTrustAgentService does, so a service whose
 * injector is missing here fails with ClassCastException. Both trust-agent injectors are needed
 * because the persistent service extends CduTrustAgentService.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$ServiceC
        implements CduPersistentProcessTrustAgentService_GeneratedInjector,
        CduTrustAgentService_GeneratedInjector,
        CduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector,
        AssociatedWearableListenerService_GeneratedInjector,
        LeftBehindService_GeneratedInjector,
        ProximityForegroundService_GeneratedInjector,
        ProximityWearableListenerService_GeneratedInjector,
        PersistentSharedWearableListenerService_GeneratedInjector,
        SharedWearableListenerService_GeneratedInjector,
        ServiceComponent,
        GeneratedComponent {
}
