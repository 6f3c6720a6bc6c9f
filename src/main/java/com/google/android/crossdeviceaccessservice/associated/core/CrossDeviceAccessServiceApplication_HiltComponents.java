/*
 * Declares the component types of the watch application's Hilt dependency graph, one per scope:
 * singleton, activity-retained, activity, view model and service. Every class is abstract and has
 * no members; Dagger builds the concrete graph from the interfaces they implement. Each component
 * implements the injector interface of every class injected in its scope, plus framework entry
 * points. Those entry points link the scopes: the singleton component builds the activity-retained
 * and service components, and the activity-retained component builds the activity component.
 */
package com.google.android.crossdeviceaccessservice.associated.core;

import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduPersistentProcessTrustAgentService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth.BluetoothBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CduPersistentProcessCrossDeviceUnlockAssociatedService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.CduPersistentProcessUserAuthenticationActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.AssociatedWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityForegroundService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.PersistentSharedWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.SharedWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.KeyguardEventReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.RangingCapabilitiesEventReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.SensorEventReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot.SystemBootBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.FeatureStateReportingReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.common.intent.DebugBroadcastReceiver_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The watch app's Hilt components. */
public final class CrossDeviceAccessServiceApplication_HiltComponents {
  /**
   * A private constructor, because this class only groups the component types and is never
   * instantiated.
   */
  private CrossDeviceAccessServiceApplication_HiltComponents() {
  }

  /**
   * Injects the two activities listed here. ActivityEntryPoint provides Hilt's default view-model
   * factories to activities.
   */
  public abstract static class ActivityC
          implements CduPersistentProcessUserAuthenticationActivity_GeneratedInjector,
          ReminderActivity_GeneratedInjector,
          ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          GeneratedComponent {
  }

  /**
   * Has no injectors of its own. It provides the builder that ActivityComponentManager uses to
   * create ActivityC, and the lifecycle that activity-retained bindings use.
   */
  public abstract static class ActivityRetainedC
          implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
  }

  /**
   * Each listed service's Hilt base class casts this component to its injector interface. A
   * service in this scope therefore injects only if its interface appears here.
   */
  public abstract static class ServiceC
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

  /**
   * Injects the application and seven broadcast receivers. Receivers have no component of their
   * own in Hilt, so they inject from the singleton scope. The two builder entry points are how the
   * activity-retained and service components get created.
   */
  public abstract static class SingletonC
          implements CrossDeviceAccessServiceApplication_GeneratedInjector,
          BluetoothBroadcastReceiver_GeneratedInjector,
          KeyguardEventReceiver_GeneratedInjector,
          RangingCapabilitiesEventReceiver_GeneratedInjector,
          SensorEventReceiver_GeneratedInjector,
          SystemBootBroadcastReceiver_GeneratedInjector,
          FeatureStateReportingReceiver_GeneratedInjector,
          DebugBroadcastReceiver_GeneratedInjector,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          GeneratedComponent {
  }

  /**
   * No view-model injectors are listed here. HiltViewModelFactory reaches this component through
   * ViewModelFactoriesEntryPoint to build view models.
   */
  public abstract static class ViewModelC
          implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {
  }
}
