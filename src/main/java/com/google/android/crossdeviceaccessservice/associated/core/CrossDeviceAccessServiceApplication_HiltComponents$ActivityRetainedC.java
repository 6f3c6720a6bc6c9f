package com.google.android.crossdeviceaccessservice.associated.core;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Sits between SingletonC and ActivityC: it exposes the ActivityC builder and the retained
 * lifecycle.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$ActivityRetainedC
        implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
