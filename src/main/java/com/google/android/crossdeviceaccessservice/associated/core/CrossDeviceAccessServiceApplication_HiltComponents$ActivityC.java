package com.google.android.crossdeviceaccessservice.associated.core;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.CduPersistentProcessUserAuthenticationActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component. Each injector it implements lets that activity be filled from here, so
 * a newly injected activity needs its injector added.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$ActivityC
        implements CduPersistentProcessUserAuthenticationActivity_GeneratedInjector,
        ReminderActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        GeneratedComponent {
}
