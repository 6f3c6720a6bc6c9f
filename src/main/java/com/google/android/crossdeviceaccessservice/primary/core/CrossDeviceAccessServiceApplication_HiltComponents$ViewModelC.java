/*
 * Declares the view-model component; its entry point supplies the Hilt view-model bindings that
 * HiltViewModelFactory uses to create view models.
 */
package com.google.android.crossdeviceaccessservice.primary.core;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CrossDeviceAccessServiceApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
