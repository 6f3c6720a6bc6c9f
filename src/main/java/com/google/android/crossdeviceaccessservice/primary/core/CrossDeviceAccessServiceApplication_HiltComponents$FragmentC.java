/*
 * Declares the fragment-scope component. It joins the injector interfaces of the LeftBehind and
 * LockOnDisconnect setting and loading dialog fragments and PauseLoDDialog with Hilt's fragment
 * component.
 */
package com.google.android.crossdeviceaccessservice.primary.core;

import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindLoadingDialogFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindSettingFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectLoadingDialogFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectSettingFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each listed injector interface adds one inject method, so one component object can inject all
 * five types; the view-model entry point gives them Hilt's view-model factories.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$FragmentC implements LeftBehindLoadingDialogFragment_GeneratedInjector,
    LeftBehindSettingFragment_GeneratedInjector,
    LockOnDisconnectLoadingDialogFragment_GeneratedInjector,
    LockOnDisconnectSettingFragment_GeneratedInjector,
    PauseLoDDialog_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
