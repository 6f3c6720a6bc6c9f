package com.google.android.crossdeviceaccessservice.primary.core;

import com.google.android.crossdeviceaccessservice.common.intent.DebugBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.bluetooth.BluetoothBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.companionapp.CompanionAppBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.devicelockstate.UserBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.notification.NotificationBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.core.intent.permission.PermissionBroadcastReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.CrossDeviceUnlockService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl.CrossDeviceUnlockPrimaryServiceImpl_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.UserConfirmationActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindLoadingDialogFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindSettingFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast.ExpirationAlarmReceiver_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectLoadingDialogFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectSettingFragment_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.service.ProximityProviderService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.SharedWearableListenerService_GeneratedInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The phone app's Hilt components. */
public final class CrossDeviceAccessServiceApplication_HiltComponents {
  private CrossDeviceAccessServiceApplication_HiltComponents() {
  }

  /*
   * Declares the activity-scope component: one type that joins the injector interfaces of four
   * activities with Hilt's activity component, its view-model factory entry point and its
   * fragment-builder entry point.
   */
  /**
   * Fragment components are built from this component through FragmentComponentBuilderEntryPoint, so
   * fragment bindings can also see activity-scope ones; each injector interface adds one inject
   * method for its activity.
   */
  public abstract static class ActivityC implements UserConfirmationActivity_GeneratedInjector,
      LeftBehindSettingsActivity_GeneratedInjector,
      LockOnDisconnectSettingsActivity_GeneratedInjector,
      BiometricPromptActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Declares the component that outlives activity configuration changes. It builds activity
   * components and exposes the retained lifecycle, which links singleton scope to each activity.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /*
   * Declares the fragment-scope component. It joins the injector interfaces of the LeftBehind and
   * LockOnDisconnect setting and loading dialog fragments and PauseLoDDialog with Hilt's fragment
   * component.
   */
  /**
   * Each listed injector interface adds one inject method, so one component object can inject all
   * five types; the view-model entry point gives them Hilt's view-model factories.
   */
  public abstract static class FragmentC implements LeftBehindLoadingDialogFragment_GeneratedInjector,
      LeftBehindSettingFragment_GeneratedInjector,
      LockOnDisconnectLoadingDialogFragment_GeneratedInjector,
      LockOnDisconnectSettingFragment_GeneratedInjector,
      PauseLoDDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
  }

  /*
   * Declares the service-scope component that injects members into the unlock, lock-on-disconnect,
   * proximity-provider and wearable-listener services and into CrossDeviceUnlockPrimaryServiceImpl.
   */
  /**
   * One component type serves all five injectors. Instances come from the builder that SingletonC
   * exposes through ServiceComponentBuilderEntryPoint, so service code also sees singleton-scope
   * bindings.
   */
  public abstract static class ServiceC implements CrossDeviceUnlockService_GeneratedInjector,
      CrossDeviceUnlockPrimaryServiceImpl_GeneratedInjector,
      LockOnDisconnectService_GeneratedInjector,
      ProximityProviderService_GeneratedInjector,
      SharedWearableListenerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /*
   * Declares the application-wide component at the root of this graph. It injects the application
   * and seven broadcast receivers. It also exposes builder entry points for activity-retained and
   * service components, so every lower scope is created from it and can use its singleton bindings.
   */
  /**
   * Receivers get their members from this application-level component, so only application-scope
   * bindings are open to them; FragmentGetContextFixEntryPoint lets Hilt read the fragment
   * getContext flag for the whole app.
   */
  public abstract static class SingletonC implements DebugBroadcastReceiver_GeneratedInjector,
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

  /**
   * Declares the view-model component; its entry point supplies the Hilt view-model bindings that
   * HiltViewModelFactory uses to create view models.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }
}
