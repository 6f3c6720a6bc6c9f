package com.google.android.crossdeviceaccessservice.associated.core;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewModel component; its entry point supplies the ViewModel factories to HiltViewModelFactory.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$ViewModelC
        implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
