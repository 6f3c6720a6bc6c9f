package com.google.android.crossdeviceaccessservice.associated.core;

import com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth.BluetoothBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.KeyguardEventReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.RangingCapabilitiesEventReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.SensorEventReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot.SystemBootBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.FeatureStateReportingReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.common.intent.DebugBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component. It injects the application and the listed receivers, and it holds
 * the builder entry points for ActivityRetainedC and ServiceC. Objects it provides outlive every
 * activity and service.
 */
public abstract class CrossDeviceAccessServiceApplication_HiltComponents$SingletonC
        implements CrossDeviceAccessServiceApplication_GeneratedInjector,
        BluetoothBroadcastReceiver_GeneratedInjector,
        KeyguardEventReceiver_GeneratedInjector,
        RangingCapabilitiesEventReceiver_GeneratedInjector,
        SensorEventReceiver_GeneratedInjector,
        SystemBootBroadcastReceiver_GeneratedInjector,
        FeatureStateReportingReceiver_GeneratedInjector,
        DebugBroadcastReceiver_GeneratedInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
