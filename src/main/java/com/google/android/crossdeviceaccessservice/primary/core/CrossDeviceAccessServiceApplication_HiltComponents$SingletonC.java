/*
 * Declares the application-wide component at the root of this graph. It injects the application
 * and seven broadcast receivers. It also exposes builder entry points for activity-retained and
 * service components, so every lower scope is created from it and can use its singleton bindings.
 */
package com.google.android.crossdeviceaccessservice.primary.core;

import com.google.android.crossdeviceaccessservice.common.intent.DebugBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.bluetooth.BluetoothBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.companionapp.CompanionAppBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.devicelockstate.UserBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.notification.NotificationBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.permission.PermissionBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast.ExpirationAlarmReceiver_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Receivers get their members from this application-level component, so only application-scope
 * bindings are open to them; FragmentGetContextFixEntryPoint lets Hilt read the fragment
 * getContext flag for the whole app.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$SingletonC implements DebugBroadcastReceiver_GeneratedInjector,
    CrossDeviceAccessServiceApplication_GeneratedInjector,
    BluetoothBroadcastReceiver_GeneratedInjector,
    CompanionAppBroadcastReceiver_GeneratedInjector,
    UserBroadcastReceiver_GeneratedInjector,
    NotificationBroadcastReceiver_GeneratedInjector,
    PermissionBroadcastReceiver_GeneratedInjector,
    ExpirationAlarmReceiver_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
