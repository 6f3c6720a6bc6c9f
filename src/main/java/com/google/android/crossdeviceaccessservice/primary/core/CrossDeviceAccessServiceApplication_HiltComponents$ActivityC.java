/*
 * Declares the activity-scope component: one type that joins the injector interfaces of four
 * activities with Hilt's activity component, its view-model factory entry point and its
 * fragment-builder entry point.
 */
package com.google.android.crossdeviceaccessservice.primary.core;

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.UserConfirmationActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment components are built from this component through FragmentComponentBuilderEntryPoint, so
 * fragment bindings can also see activity-scope ones; each injector interface adds one inject
 * method for its activity.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$ActivityC implements UserConfirmationActivity_GeneratedInjector,
    LeftBehindSettingsActivity_GeneratedInjector,
    LockOnDisconnectSettingsActivity_GeneratedInjector,
    BiometricPromptActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
