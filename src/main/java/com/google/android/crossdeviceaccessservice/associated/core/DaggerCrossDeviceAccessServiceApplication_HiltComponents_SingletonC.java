/*
 * Wires the application's object graph for Hilt. A singleton component is built once from an
 * application context module, and child components for services, retained activities, activities
 * and view models take their dependencies from it. The singleton's constructor fills its provider
 * fields in six initialize passes, and their order matters because each factory captures the
 * provider fields assigned before it. Providers wrapped in DoubleCheck hand out one cached
 * instance for the component's life, while bare factories and the helper methods build a new
 * object on each request. Inject methods then push these objects into receivers, services and
 * activities, and path-keyed maps route wearable data, message and RPC paths to their handlers.
 */
package com.google.android.crossdeviceaccessservice.associated.core;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduPersistentProcessTrustAgentService;
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService;
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth.BluetoothBroadcastReceiver;
import com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth.BluetoothBroadcastReceiver_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module.EnrollmentEventListenerModule_ProvideEnrollmentRpcServiceFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module.EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module.UnlockEventListenerModule_ProvideUnlockRpcServiceFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module.UnlockEventListenerModule_ProvideUnlockWearMessageEventListenerFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl.ChallengeDataStoreImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl.CrossDeviceUnlockEnrollmentRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl.EnrollmentDataStoreImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl.UserConfirmationResultChannelImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.module.CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideChallengeDataStorePreferencesFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.module.CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideEnrollmentDataStoreFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollmentEventUseCase;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl.CheckEnrollmentPreconditionsUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl.HandleCancelUserAuthRequestUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl.HandleEnrollAttestationRequestUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl.HandleEnrollRequestUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl.HandleEnrollmentEventUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl.HandleUnenrollRequestUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl.HandleUserAuthRequestUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.module.LockPatternUtilsModule_ProvideLockPatternUtilsFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.impl.TrustAgentStatusRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl.LockScreenRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl.SyncWearEnrollmentStateRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl.UnlockScreenContinuousTrackerImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl.UnlockScreenRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.module.LockScreenDataStoreModule_ProvideLockScreenDataStorePreferencesFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.impl.ReportEventTriggeredUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.impl.ReportFeatureStateUpdatedUseCaseImpl;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl.UnlockAttemptResponseUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl.UnlockCompletionRequestHandlerUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.impl.UnlockResultResponseUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CduPersistentProcessCrossDeviceUnlockAssociatedService;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CrossDeviceUnlockAssociatedServiceBinder;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CrossDeviceUnlockAssociatedService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.impl.TrustAgentMediatorImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.impl.TrustAgentRequestHandlerStub_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.module.TrustAgentMediatorModule_Companion_ProvideBootCompletedListenerFactory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.impl.CduStrongAuthTrackerImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.CduPersistentProcessUserAuthenticationActivity;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.UserAuthenticationActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.utils.GoogleSignatureVerifier;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl.RpcServiceImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl.WearDataEventListenerImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.module.RpcServiceModule_ProvideWearRpcServiceFactory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.module.WearDataEventListenerModule_ProvideWearDataEventListenerFactory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.enrollment.module.EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.module.LeftBehindSessionRepositoryModule_ProvideLeftBehindSessionRepositoryFactory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.impl.NotificationHelperImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.AssociatedWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.AssociatedWearableListenerService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.activityrecognition.module.ActivityRecognitionProviderModule_ProvideActivityRecognitionClientFactory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.communication.impl.SendDepartureMessageUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.impl.FetchExerciseTypeUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.module.HealthServicesProviderModule_ProvideExerciseClientFactory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl.ReportBtConnectionStateChangeUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl.ReportReminderTriggeredUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.precondition.impl.CheckOnBodyUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.impl.ReminderActionUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.impl.ReminderUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.service.impl.CheckPreconditionUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.lockondisconnect.communication.wear.module.EnrollmentWearDataEventListenerModule_ProvideEnrollmentWearDataEventListenerFactory;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.cs.CsRanger_Factory;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.cs.GattConnectorImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.uwb.UwbRanger_Factory;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.module.UwbHwSwitchHelperWrapperModule_ProvideUwbHwSwitchHelperWrapperFactory;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityForegroundService;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityForegroundService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityWearableListenerService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.PersistentSharedWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.SharedWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.SharedWearableListenerService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.connection.impl.AssociatedConnectionRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl_Factory_Impl;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.KeyguardEventReceiver;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.KeyguardEventReceiver_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.RangingCapabilitiesEventReceiver;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.RangingCapabilitiesEventReceiver_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.SensorEventReceiver;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.SensorEventReceiver_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.impl.ModeManagerHelperImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.impl.SoundPoolHelperImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.module.ModeManagerModule_Companion_ProvideModeManagerFactory;
import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.impl.KeyguardSetPasswordRepositoryImpl;
import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.repository.KeyguardRepositoryImpl;
import com.google.android.crossdeviceaccessservice.associated.shared.data.rangingcapabilities.repository.RangingCapabilitiesRepositoryImpl;
import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.module.SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory;
import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.OnBodySensorRepositoryImpl;
import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.OnBodySensorRepositoryImpl_Factory;
import com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot.BootCompletedListener;
import com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot.SystemBootBroadcastReceiver;
import com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot.SystemBootBroadcastReceiver_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.FeatureStateReportingReceiver;
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.FeatureStateReportingReceiver_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.ScheduleFeatureStateReportingAlarmUseCase;
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.impl.ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.atom.impl.AtomReporterImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry_Factory;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearListenerDispatcher;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearListenerDispatcher_Factory;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry_Factory;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry_Factory;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule_ProvideDataClientFactory;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule_ProvideMessageClientFactory;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearableClientModule_ProvideNodeClientFactory;
import com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module.CoroutineModule_ProvideIoDistpatcherFactory;
import com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module.CoroutineModule_ProvideIoScopeFactory;
import com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module.CoroutineModule_ProvideMainDistpatcherFactory;
import com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module.CoroutineModule_ProvideMainScopeFactory;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.CsRangingUtils_Factory;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils_Factory;
import com.google.android.crossdeviceaccessservice.common.data.proximity.module.RangingUtilsModule_Companion_ProvideBackgroundExecutorFactory;
import com.google.android.crossdeviceaccessservice.common.domain.usecase.activityrecognition.impl.FetchActivityStateUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.features.Feature;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl.DepartureDetectorManagerImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl.FlpDepartureDetectorImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl.WifiDepartureDetectorImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.module.FusedLocationProviderModule_ProvideFusedLocationProviderClientFactory;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.impl.ReportLocationRequestedUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.reminder.ReminderUseCase;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service.CheckPreconditionUseCase;
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.module.UwbServiceImplModule_ProvideUwbServiceImplWrapperFactory;
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils.RangingMethodUtils;
import com.google.android.crossdeviceaccessservice.common.intent.DebugBroadcastReceiver;
import com.google.android.crossdeviceaccessservice.common.intent.DebugBroadcastReceiver_MembersInjector;
import com.google.android.crossdeviceaccessservice.common.intent.IntentCallbackRegistry;
import com.google.android.crossdeviceaccessservice.common.intent.IntentCallbackRegistry_Factory;
import com.google.android.crossdeviceaccessservice.common.intent.StubStaticIntentCallback_Factory;
import com.google.android.crossdeviceaccessservice.common.logger.module.LoggerModule_ProvideAppLoggerFactory;
import com.google.android.crossdeviceaccessservice.common.logger.module.LoggerModule_ProvideCrossDeviceUnlockLoggerFactory;
import com.google.android.crossdeviceaccessservice.common.logger.module.LoggerModule_ProvideLeftBehindLoggerFactory;
import com.google.android.crossdeviceaccessservice.common.logger.module.LoggerModule_ProvideLockOnDisconnectLoggerFactory;
import com.google.android.crossdeviceaccessservice.common.logger.module.LoggerModule_ProvideProximityProviderLoggerFactory;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.debug.KeyStoreDebugCommandsReceiver_Factory;
import com.google.android.crossdeviceaccessservice.common.security.impl.AttestationVerifierImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.security.impl.KeyDescriptionExtractorImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreSignerImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.security.impl.KeystoreVerifierImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.security.module.KeyFactoryModule_ProvideAndroidKeyFactoryFactory;
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory;
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory;
import com.google.android.crossdeviceaccessservice.common.security.module.KeyPairGeneratorModule_ProvideSignatureFactory;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.crossdeviceaccessservice.common.time.clock.impl.DefaultClock_Factory;
import com.google.android.crossdeviceaccessservice.common.time.module.InstantSourceModule_ProvideInstantSourceFactory;
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier;
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.impl.AppSignatureVerifierImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.utils.servicemanager.impl.ServiceManagerWrapperImpl_Factory;
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.module.WindowManagerServiceModule_ProvideWindowManagerServiceWrapperFactory;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder for the component implementation. Callers reach it only through builder(), because
 * every implementation class is nested, static and package-private.
 */
public abstract class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new, empty Builder. The application context module must be set on it
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single Activity an activity component needs. It keeps the singleton and retained
   * components so that the component it builds can read their providers directly.
   */
  static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called, and build() checks it.
     */
    private Activity activity;

    ActivityCBuilder(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(
        Activity activity) {
      // checkNotNull throws NullPointerException on a null activity right here, so the failure
      // shows at the call site rather than inside build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CrossDeviceAccessServiceApplication_HiltComponents.ActivityC build() {
      // build() throws IllegalStateException naming Activity if activity() was never called.
      // Calling build() twice gives two separate activity components that share the same parent
      // components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component with no providers of its own. Every injected object comes from the
   * singleton component, so two activities injected here share whatever the singleton caches.
   */
  static final class ActivityCImpl extends CrossDeviceAccessServiceApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Entry point the activity calls during its own injection. It forwards to the private method
     * that sets each member.
     */
    @Override
    public void injectCduPersistentProcessUserAuthenticationActivity(
        CduPersistentProcessUserAuthenticationActivity activity) {
      injectCduPersistentProcessUserAuthenticationActivity2(activity);
    }

    @Override
    public void injectReminderActivity(ReminderActivity activity) {
      injectReminderActivity2(activity);
    }

    /**
     * Gives the view-model factory hook an empty key map, so no view models are registered for
     * injection. The ViewModelCBuilder passed along still ties any view-model component to this
     * activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.EMPTY_MAP, new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Sets the unlock logger and the user confirmation result channel. The channel comes from a
     * DoubleCheck provider whose same provider is given to HandleUserAuthRequestUseCaseImpl and
     * HandleCancelUserAuthRequestUseCaseImpl in initialize2, so this activity and those two use
     * cases all hold one channel instance.
     */
    private CduPersistentProcessUserAuthenticationActivity injectCduPersistentProcessUserAuthenticationActivity2(
        CduPersistentProcessUserAuthenticationActivity instance) {
      UserAuthenticationActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
      UserAuthenticationActivity_MembersInjector.injectUserConfirmationResultChannel(instance, (UserConfirmationResultChannel) singletonCImpl.userConfirmationResultChannelImplProvider.get());
      return instance;
    }

    /**
     * ReminderActivity gets the cached reminder action use case and sound pool helper, the same
     * instances LeftBehindService receives. Its scope comes from ioScopeCoroutineScope(), which
     * goes back to the module on every call instead of reading a cached value.
     */
    private ReminderActivity injectReminderActivity2(ReminderActivity instance) {
      ReminderActivity_MembersInjector.injectIoScope(instance, singletonCImpl.ioScopeCoroutineScope());
      ReminderActivity_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
      ReminderActivity_MembersInjector.injectReminderActionUseCase(instance, (ReminderActionUseCase) singletonCImpl.bindReminderActionUseCaseProvider.get());
      ReminderActivity_MembersInjector.injectSoundPoolHelper(instance, (SoundPoolHelper) singletonCImpl.bindSoundPoolHelperProvider.get());
      return instance;
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(). The retained component it produces is tied
   * to this singleton component.
   */
  static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandleHolder() is called; build() checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(
        SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected with NullPointerException immediately, before build() runs.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CrossDeviceAccessServiceApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was not called first, so a
      // retained component is never built without one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component that lives as long as an activity's retained state. It owns one cached
   * ActivityRetainedLifecycle and hands out activity component builders bound to itself.
   */
  static final class ActivityRetainedCImpl extends CrossDeviceAccessServiceApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Package-private field assigned in initialize. getActivityRetainedLifecycle() dereferences
     * it, so initialize must have run before that call.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(
        SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // initialize runs in the constructor so the lifecycle provider field is set before any
      // caller can reach getActivityRetainedLifecycle(). Without it that method would throw
      // NullPointerException.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first lifecycle object, so every call to
      // getActivityRetainedLifecycle() on this component returns the same instance. Another
      // retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * A builder of the {@link CrossDeviceAccessServiceApplication_HiltComponents.SingletonC}.
   */
  public static final class Builder {
    /**
     * Required module: build() fails with IllegalStateException if it was never set.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional module. build() creates a default WearableClientModule when this is still null, and
     * this builder has no setter for it, so the default is what every component gets.
     */
    private WearableClientModule wearableClientModule;

    Builder() {
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Null is rejected here with NullPointerException rather than surfacing later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates an instance of {@link CrossDeviceAccessServiceApplication_HiltComponents.SingletonC}.
     */
    public CrossDeviceAccessServiceApplication_HiltComponents.SingletonC build() {
      // Checks the required module first, so a missing application context module makes build()
      // throw before any provider is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (wearableClientModule == null) {
        this.wearableClientModule = new WearableClientModule();
      }
      // The singleton's constructor wires all provider fields at once. None of the initialize
      // passes calls get(), so building the component creates factories only and no service
      // objects.
      return new SingletonCImpl(applicationContextModule, wearableClientModule);
    }
  }

  /**
   * Collects the Service a service component is built for. build() throws IllegalStateException if
   * service() was not called.
   */
  static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until service() is called; build() checks it.
     */
    private Service service;

    ServiceCBuilder(
        SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(
        Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CrossDeviceAccessServiceApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every service component built here shares this singleton but has its own scoped signature
      // verifier provider.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component. Besides reading the singleton's providers it owns one scoped provider
   * for the app signature verifier, so each service component builds its verifier at most once
   * while separate services get separate ones.
   */
  static final class ServiceCImpl extends CrossDeviceAccessServiceApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Unscoped factory: each get() builds a new AppSignatureVerifierImpl from the application
     * context and the app logger.
     */
    Provider appSignatureVerifierImplProvider;

    /**
     * Wraps the factory above in DoubleCheck, so get() returns one verifier for this component's
     * lifetime.
     */
    Provider bindAppSignatureVerifierProvider;

    ServiceCImpl(
        SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      // initialize must run here before any inject method, because googleSignatureVerifier() calls
      // get() on bindAppSignatureVerifierProvider, which would be null otherwise.
      initialize(serviceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      // provideContextProvider and provideAppLoggerProvider were assigned in the singleton's first
      // initialize pass, so they are non-null by the time any service component exists.
      this.appSignatureVerifierImplProvider = AppSignatureVerifierImpl_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideAppLoggerProvider);
      this.bindAppSignatureVerifierProvider = DoubleCheck.provider(appSignatureVerifierImplProvider);
    }

    /**
     * Each public entry point below forwards to a private method that sets the members and returns
     * the same instance; these callers ignore the returned value.
     */
    @Override
    public void injectCduPersistentProcessTrustAgentService(
        CduPersistentProcessTrustAgentService cduPersistentProcessTrustAgentService) {
      injectCduPersistentProcessTrustAgentService2(cduPersistentProcessTrustAgentService);
    }

    @Override
    public void injectCduTrustAgentService(CduTrustAgentService cduTrustAgentService) {
      injectCduTrustAgentService2(cduTrustAgentService);
    }

    @Override
    public void injectCduPersistentProcessCrossDeviceUnlockAssociatedService(
        CduPersistentProcessCrossDeviceUnlockAssociatedService cduPersistentProcessCrossDeviceUnlockAssociatedService) {
      injectCduPersistentProcessCrossDeviceUnlockAssociatedService2(cduPersistentProcessCrossDeviceUnlockAssociatedService);
    }

    @Override
    public void injectAssociatedWearableListenerService(
        AssociatedWearableListenerService associatedWearableListenerService) {
      injectAssociatedWearableListenerService2(associatedWearableListenerService);
    }

    @Override
    public void injectLeftBehindService(LeftBehindService leftBehindService) {
      injectLeftBehindService2(leftBehindService);
    }

    @Override
    public void injectProximityForegroundService(
        ProximityForegroundService proximityForegroundService) {
      injectProximityForegroundService2(proximityForegroundService);
    }

    @Override
    public void injectProximityWearableListenerService(
        ProximityWearableListenerService proximityWearableListenerService) {
      injectProximityWearableListenerService2(proximityWearableListenerService);
    }

    @Override
    public void injectPersistentSharedWearableListenerService(
        PersistentSharedWearableListenerService persistentSharedWearableListenerService) {
      injectPersistentSharedWearableListenerService2(persistentSharedWearableListenerService);
    }

    @Override
    public void injectSharedWearableListenerService(
        SharedWearableListenerService sharedWearableListenerService) {
      injectSharedWearableListenerService2(sharedWearableListenerService);
    }

    /**
     * The persistent-process variant is filled through CduTrustAgentService_MembersInjector, so it
     * gets exactly the members CduTrustAgentService gets. Several members receive a provider field
     * rather than a resolved instance, which defers lookup until the service asks. Those providers
     * are not DoubleCheck-wrapped, so each get() on them builds a new object.
     */
    @SuppressWarnings("unchecked")
    private CduPersistentProcessTrustAgentService injectCduPersistentProcessTrustAgentService2(
        CduPersistentProcessTrustAgentService instance) {
      // Clock, logger, mediator, strong-auth tracker and trust-granted repository are resolved now
      // from cached providers, so both trust agent services and every other consumer hold these
      // exact instances.
      CduTrustAgentService_MembersInjector.injectClock(instance, (Clock) singletonCImpl.bindClockProvider.get());
      CduTrustAgentService_MembersInjector.injectEnrollmentRepository(instance, singletonCImpl.crossDeviceUnlockEnrollmentRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectLockPatternUtils(instance, singletonCImpl.provideLockPatternUtilsProvider);
      CduTrustAgentService_MembersInjector.injectLockScreenRepository(instance, singletonCImpl.lockScreenRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
      CduTrustAgentService_MembersInjector.injectMediator(instance, (TrustAgentMediator) singletonCImpl.trustAgentMediatorImplProvider.get());
      CduTrustAgentService_MembersInjector.injectReportEventTriggeredUseCase(instance, singletonCImpl.reportEventTriggeredUseCaseImplProvider);
      // The scope comes from ioScopeCoroutineScope(), which calls the module each time rather than
      // reading provideIoScopeProvider. Whether two calls yield the same scope object is up to the
      // module.
      CduTrustAgentService_MembersInjector.injectScope(instance, singletonCImpl.ioScopeCoroutineScope());
      CduTrustAgentService_MembersInjector.injectStrongAuthTracker(instance, (CduStrongAuthTracker) singletonCImpl.cduStrongAuthTrackerImplProvider.get());
      CduTrustAgentService_MembersInjector.injectSyncWearEnrollmentStateRepository(instance, singletonCImpl.syncWearEnrollmentStateRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectTrustAgentStatusRepository(instance, singletonCImpl.trustAgentStatusRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectTrustGrantedRepository(instance, (TrustGrantedRepository) singletonCImpl.trustGrantedRepositoryProvider.get());
      CduTrustAgentService_MembersInjector.injectUnlockAttemptResponseUseCase(instance, singletonCImpl.unlockAttemptResponseUseCaseImplProvider);
      CduTrustAgentService_MembersInjector.injectUnlockCompletionRequestHandlerUseCase(instance, singletonCImpl.unlockCompletionRequestHandlerUseCaseImplProvider);
      CduTrustAgentService_MembersInjector.injectUnlockResultResponseUseCase(instance, singletonCImpl.unlockResultResponseUseCaseImplProvider);
      return instance;
    }

    /**
     * Same member set and sources as the persistent variant above. A change to one list has to be
     * mirrored in the other, or the two trust agent services would be wired differently.
     */
    @SuppressWarnings("unchecked")
    private CduTrustAgentService injectCduTrustAgentService2(CduTrustAgentService instance) {
      CduTrustAgentService_MembersInjector.injectClock(instance, (Clock) singletonCImpl.bindClockProvider.get());
      CduTrustAgentService_MembersInjector.injectEnrollmentRepository(instance, singletonCImpl.crossDeviceUnlockEnrollmentRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectLockPatternUtils(instance, singletonCImpl.provideLockPatternUtilsProvider);
      CduTrustAgentService_MembersInjector.injectLockScreenRepository(instance, singletonCImpl.lockScreenRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
      CduTrustAgentService_MembersInjector.injectMediator(instance, (TrustAgentMediator) singletonCImpl.trustAgentMediatorImplProvider.get());
      CduTrustAgentService_MembersInjector.injectReportEventTriggeredUseCase(instance, singletonCImpl.reportEventTriggeredUseCaseImplProvider);
      CduTrustAgentService_MembersInjector.injectScope(instance, singletonCImpl.ioScopeCoroutineScope());
      CduTrustAgentService_MembersInjector.injectStrongAuthTracker(instance, (CduStrongAuthTracker) singletonCImpl.cduStrongAuthTrackerImplProvider.get());
      CduTrustAgentService_MembersInjector.injectSyncWearEnrollmentStateRepository(instance, singletonCImpl.syncWearEnrollmentStateRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectTrustAgentStatusRepository(instance, singletonCImpl.trustAgentStatusRepositoryImplProvider);
      CduTrustAgentService_MembersInjector.injectTrustGrantedRepository(instance, (TrustGrantedRepository) singletonCImpl.trustGrantedRepositoryProvider.get());
      CduTrustAgentService_MembersInjector.injectUnlockAttemptResponseUseCase(instance, singletonCImpl.unlockAttemptResponseUseCaseImplProvider);
      CduTrustAgentService_MembersInjector.injectUnlockCompletionRequestHandlerUseCase(instance, singletonCImpl.unlockCompletionRequestHandlerUseCaseImplProvider);
      CduTrustAgentService_MembersInjector.injectUnlockResultResponseUseCase(instance, singletonCImpl.unlockResultResponseUseCaseImplProvider);
      return instance;
    }

    /**
     * The binder is built fresh by crossDeviceUnlockAssociatedServiceBinder(), so each injection
     * makes its own binder and its own GoogleSignatureVerifier. The logger, trust-granted
     * repository and clock inside it are the shared cached instances.
     */
    @SuppressWarnings("unchecked")
    private CduPersistentProcessCrossDeviceUnlockAssociatedService injectCduPersistentProcessCrossDeviceUnlockAssociatedService2(
        CduPersistentProcessCrossDeviceUnlockAssociatedService instance) {
      CrossDeviceUnlockAssociatedService_MembersInjector.injectBinder(instance, crossDeviceUnlockAssociatedServiceBinder());
      CrossDeviceUnlockAssociatedService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
      return instance;
    }

    /**
     * Gets the cached WearListenerDispatcher and the cached left-behind enrollment repository.
     * That repository is the same object ReminderUseCaseImpl and CheckPreconditionUseCaseImpl
     * receive, because all of them read provideLeftBehindEnrollmentRepositoryProvider.
     */
    @SuppressWarnings("unchecked")
    private AssociatedWearableListenerService injectAssociatedWearableListenerService2(
        AssociatedWearableListenerService instance) {
      AssociatedWearableListenerService_MembersInjector.injectDispatcher(instance, (WearListenerDispatcher) singletonCImpl.wearListenerDispatcherProvider.get());
      AssociatedWearableListenerService_MembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) singletonCImpl.provideLeftBehindEnrollmentRepositoryProvider.get());
      AssociatedWearableListenerService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
      return instance;
    }

    /**
     * LeftBehindService and ReminderActivity both read bindReminderActionUseCaseProvider and
     * bindSoundPoolHelperProvider, which are DoubleCheck-wrapped. The service and the activity
     * therefore work on one reminder action use case and one sound helper.
     */
    @SuppressWarnings("unchecked")
    private LeftBehindService injectLeftBehindService2(LeftBehindService instance) {
      LeftBehindService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
      LeftBehindService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) singletonCImpl.bindNotificationHelperProvider.get());
      LeftBehindService_MembersInjector.injectReminderActionUseCase(instance, (ReminderActionUseCase) singletonCImpl.bindReminderActionUseCaseProvider.get());
      LeftBehindService_MembersInjector.injectReminderUseCase(instance, (ReminderUseCase) singletonCImpl.bindReminderUseCaseProvider.get());
      LeftBehindService_MembersInjector.injectSoundPoolHelper(instance, (SoundPoolHelper) singletonCImpl.bindSoundPoolHelperProvider.get());
      return instance;
    }

    /**
     * The ranger map is rebuilt on each injection by mapOfIntegerAndRanger(), but its values come
     * from cached providers, so the rangers inside are shared. The message client comes from
     * messageClient(), which calls the module method directly each time.
     */
    @SuppressWarnings("unchecked")
    private ProximityForegroundService injectProximityForegroundService2(
        ProximityForegroundService instance) {
      ProximityForegroundService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideProximityProviderLoggerProvider.get());
      ProximityForegroundService_MembersInjector.injectMessageClient(instance, singletonCImpl.messageClient());
      ProximityForegroundService_MembersInjector.injectRangerMap(instance, mapOfIntegerAndRanger());
      ProximityForegroundService_MembersInjector.injectRangingMethodUtils(instance, rangingMethodUtils());
      ProximityForegroundService_MembersInjector.injectScope(instance, singletonCImpl.ioScopeCoroutineScope());
      return instance;
    }

    /**
     * Uses the proximity-provider CheckPreconditionUseCase, written fully qualified because a
     * left-behind interface with the same simple name is imported. The two are bound separately:
     * bindCheckPreconditionUseCaseProvider2 here, and bindCheckPreconditionUseCaseProvider for
     * BluetoothBroadcastReceiver.
     */
    @SuppressWarnings("unchecked")
    private ProximityWearableListenerService injectProximityWearableListenerService2(
        ProximityWearableListenerService instance) {
      ProximityWearableListenerService_MembersInjector.injectCheckPreconditionUseCase(instance, (com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.CheckPreconditionUseCase) singletonCImpl.bindCheckPreconditionUseCaseProvider2.get());
      ProximityWearableListenerService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideProximityProviderLoggerProvider.get());
      ProximityWearableListenerService_MembersInjector.injectRangingMethodUtils(instance, rangingMethodUtils());
      return instance;
    }

    /**
     * Both shared wearable listener services go through
     * SharedWearableListenerService_MembersInjector and receive the same three registries. Each
     * registry is DoubleCheck-cached and was created from a path-keyed map of handler providers
     * assembled in the singleton.
     */
    @SuppressWarnings("unchecked")
    private PersistentSharedWearableListenerService injectPersistentSharedWearableListenerService2(
        PersistentSharedWearableListenerService instance) {
      SharedWearableListenerService_MembersInjector.injectDataEventListenersRegistry(instance, (WearDataEventListenerRegistry) singletonCImpl.wearDataEventListenerRegistryProvider.get());
      SharedWearableListenerService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideAppLoggerProvider.get());
      SharedWearableListenerService_MembersInjector.injectMessageListenersRegistry(instance, (WearMessageEventListenerRegistry) singletonCImpl.wearMessageEventListenerRegistryProvider.get());
      SharedWearableListenerService_MembersInjector.injectRpcServicesRegistry(instance, (WearRpcServicesRegistry) singletonCImpl.wearRpcServicesRegistryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SharedWearableListenerService injectSharedWearableListenerService2(
        SharedWearableListenerService instance) {
      SharedWearableListenerService_MembersInjector.injectDataEventListenersRegistry(instance, (WearDataEventListenerRegistry) singletonCImpl.wearDataEventListenerRegistryProvider.get());
      SharedWearableListenerService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideAppLoggerProvider.get());
      SharedWearableListenerService_MembersInjector.injectMessageListenersRegistry(instance, (WearMessageEventListenerRegistry) singletonCImpl.wearMessageEventListenerRegistryProvider.get());
      SharedWearableListenerService_MembersInjector.injectRpcServicesRegistry(instance, (WearRpcServicesRegistry) singletonCImpl.wearRpcServicesRegistryProvider.get());
      return instance;
    }

    /**
     * Built new on each call from the raw application context, this component's cached app
     * signature verifier and the shared app logger. It calls the module's static provideContext
     * directly instead of going through provideContextProvider; both read the same
     * ApplicationContextModule.
     */
    @SuppressWarnings("unchecked")
    GoogleSignatureVerifier googleSignatureVerifier() {
      return new GoogleSignatureVerifier(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AppSignatureVerifier) bindAppSignatureVerifierProvider.get(), (Logger) singletonCImpl.provideAppLoggerProvider.get());
    }

    @SuppressWarnings("unchecked")
    CrossDeviceUnlockAssociatedServiceBinder crossDeviceUnlockAssociatedServiceBinder() {
      // A new binder on each call that wraps the new GoogleSignatureVerifier above. The
      // AppSignatureVerifier beneath it is this component's cached one, and the trust-granted
      // repository is the singleton's.
      return new CrossDeviceUnlockAssociatedServiceBinder((Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get(), googleSignatureVerifier(), (TrustGrantedRepository) singletonCImpl.trustGrantedRepositoryProvider.get(), (Clock) singletonCImpl.bindClockProvider.get());
    }

    @SuppressWarnings("unchecked")
    Map mapOfIntegerAndRanger() {
      // Delegates to the builder, so every caller gets a map built on that call.
      return mapOfIntegerAndRangerBuilder();
    }

    @SuppressWarnings("unchecked")
    Map mapOfIntegerAndRangerBuilder() {
      // MapBuilder is sized for two entries. Key 1 maps to the instance from bindCsRangerProvider
      // and key 0 to the one from bindRangerProvider, which wraps the UwbRanger factory.
      // ProximityForegroundService receives this Integer-keyed map, so adding a ranger means
      // raising the size and adding a put.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
      // get() runs here, so the first map build creates both rangers and later builds reuse the
      // cached instances.
      mapBuilder.put(1, singletonCImpl.bindCsRangerProvider.get());
      mapBuilder.put(0, singletonCImpl.bindRangerProvider.get());
      return mapBuilder.build();
    }

    @SuppressWarnings("unchecked")
    RangingMethodUtils rangingMethodUtils() {
      // RangingMethodUtils is built new for each caller, so ProximityForegroundService and
      // ProximityWearableListenerService each get their own and share only the cached proximity
      // logger.
      return new RangingMethodUtils((Logger) singletonCImpl.provideProximityProviderLoggerProvider.get());
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
  static final class SingletonCImpl extends CrossDeviceAccessServiceApplication_HiltComponents.SingletonC {
    // Each field below stays null until its initialize pass assigns it. A factory created earlier
    // that referenced a field not yet assigned would capture null.
    Provider associatedConnectionRepositoryImplProvider;
    Provider atomReporterImplProvider;
    Provider attestationVerifierImplProvider;
    Provider bindAtomReporterProvider;
    Provider bindAttestationVerifierProvider;
    Provider bindCheckOnBodyUseCaseProvider;
    Provider bindCheckPreconditionUseCaseProvider;
    // Proximity-ranging precondition binding, kept apart from the left-behind one above; the
    // suffix 2 only separates two bindings of same-named types.
    Provider bindCheckPreconditionUseCaseProvider2;
    Provider bindClockProvider;
    Provider bindCsRangerProvider;
    Provider bindEnrollmentRepositoryProvider;
    Provider bindGattConnectorProvider;
    Provider bindKeyDescriptionExtractorProvider;
    Provider bindKeystoreSignerProvider;
    Provider bindKeystoreVerifierProvider;
    Provider bindModeManagerHelperProvider;
    Provider bindNotificationHelperProvider;
    Provider bindRangerProvider;
    Provider bindReminderActionUseCaseProvider;
    Provider bindReminderUseCaseProvider;
    Provider bindReportBtConnectionStateChangeUseCaseProvider;
    Provider bindReportLocationRequestedUseCaseProvider;
    Provider bindReportReminderTriggeredUseCaseProvider;
    Provider bindScheduleFeatureStateReportingAlarmUseCaseProvider;
    Provider bindSoundPoolHelperProvider;
    Provider cduStrongAuthTrackerImplProvider;
    Provider challengeDataStoreImplProvider;
    Provider checkEnrollmentPreconditionsUseCaseImplProvider;
    Provider checkOnBodyUseCaseImplProvider;
    Provider checkPreconditionUseCaseImplProvider;
    Provider checkPreconditionUseCaseImplProvider2;
    Provider crossDeviceUnlockEnrollmentRepositoryImplProvider;
    Provider csRangerProvider;
    Provider csRangingUtilsProvider;
    Provider departureDetectorManagerImplProvider;
    Provider enrollmentDataStoreImplProvider;
    // Typed as the concrete factory because it is also handed to
    // EnrollmentRepositoryImpl_Factory_Impl, which turns it into the assisted factory stored in
    // factoryProvider.
    EnrollmentRepositoryImpl_Factory enrollmentRepositoryImplProvider;
    // Lock-on-disconnect enrollment repository factory, separate from the left-behind one despite
    // the shared simple class name.
    Provider enrollmentRepositoryImplProvider2;
    // Holds the assisted factory for EnrollmentRepositoryImpl, from which the left-behind
    // enrollment repository module builds its repository.
    Provider factoryProvider;
    Provider fetchActivityStateUseCaseImplProvider;
    Provider fetchExerciseTypeUseCaseImplProvider;
    Provider flpDepartureDetectorImplProvider;
    Provider gattConnectorImplProvider;
    Provider handleCancelUserAuthRequestUseCaseImplProvider;
    Provider handleEnrollAttestationRequestUseCaseImplProvider;
    Provider handleEnrollRequestUseCaseImplProvider;
    Provider handleEnrollmentEventUseCaseImplProvider;
    Provider handleUnenrollRequestUseCaseImplProvider;
    Provider handleUserAuthRequestUseCaseImplProvider;
    Provider intentCallbackRegistryProvider;
    Provider keyDescriptionExtractorImplProvider;
    Provider keyStoreDebugCommandsReceiverProvider;
    Provider keystoreSignerImplProvider;
    Provider keystoreVerifierImplProvider;
    Provider lockScreenRepositoryImplProvider;
    Provider mapOfStringAndRpcServiceProvider;
    Provider mapOfStringAndWearDataEventListenerProvider;
    Provider mapOfStringAndWearMessageEventListenerProvider;
    Provider modeManagerHelperImplProvider;
    Provider notificationHelperImplProvider;
    Provider onBodySensorRepositoryImplProvider;
    Provider provideActivityRecognitionClientProvider;
    Provider provideAndroidKeyFactoryProvider;
    Provider provideAndroidKeyStoreProvider;
    Provider provideAppLoggerProvider;
    Provider provideBackgroundExecutorProvider;
    Provider provideChallengeDataStorePreferencesProvider;
    Provider provideContextProvider;
    Provider provideCrossDeviceUnlockLoggerProvider;
    Provider provideDataClientProvider;
    Provider provideEnrollmentDataStoreProvider;
    Provider provideEnrollmentRpcServiceProvider;
    Provider provideEnrollmentWearDataEventListenerProvider;
    Provider provideExerciseClientProvider;
    Provider provideFusedLocationProviderClientProvider;
    Provider provideInstantSourceProvider;
    Provider provideIoScopeProvider;
    Provider provideKeyPairGeneratorProvider;
    Provider provideLeftBehindEnrollmentRepositoryProvider;
    Provider provideLeftBehindLoggerProvider;
    Provider provideLeftBehindSessionRepositoryProvider;
    Provider provideLockOnDisconnectLoggerProvider;
    Provider provideLockPatternUtilsProvider;
    Provider provideLockScreenDataStorePreferencesProvider;
    Provider provideMainScopeProvider;
    Provider provideMessageClientProvider;
    Provider provideModeManagerProvider;
    Provider provideNodeClientProvider;
    Provider provideProximityProviderLoggerProvider;
    Provider provideSignatureProvider;
    Provider provideUnlockRpcServiceProvider;
    Provider provideUnlockWearMessageEventListenerProvider;
    Provider provideUwbHwSwitchHelperWrapperProvider;
    Provider provideUwbServiceImplWrapperProvider;
    Provider provideWearDataEventListenerProvider;
    Provider provideWearRpcServiceProvider;
    Provider reminderActionUseCaseImplProvider;
    Provider reminderUseCaseImplProvider;
    Provider reportBtConnectionStateChangeUseCaseImplProvider;
    Provider reportEventTriggeredUseCaseImplProvider;
    Provider reportLocationRequestedUseCaseImplProvider;
    Provider reportReminderTriggeredUseCaseImplProvider;
    Provider rpcServiceImplProvider;
    Provider scheduleFeatureStateReportingAlarmUseCaseImplProvider;
    Provider sendDepartureMessageUseCaseImplProvider;
    Provider setOfStaticIntentCallbackProvider;
    Provider soundPoolHelperImplProvider;
    Provider syncWearEnrollmentStateRepositoryImplProvider;
    Provider trustAgentMediatorImplProvider;
    Provider trustAgentRequestHandlerStubProvider;
    Provider trustAgentStatusRepositoryImplProvider;
    Provider trustGrantedRepositoryProvider;
    Provider unlockAttemptResponseUseCaseImplProvider;
    Provider unlockCompletionRequestHandlerUseCaseImplProvider;
    Provider unlockResultResponseUseCaseImplProvider;
    Provider unlockScreenContinuousTrackerImplProvider;
    Provider unlockScreenRepositoryImplProvider;
    Provider userConfirmationResultChannelImplProvider;
    Provider uwbRangerProvider;
    Provider uwbRangingUtilsProvider;
    Provider wearDataEventListenerImplProvider;
    Provider wearDataEventListenerRegistryProvider;
    Provider wearListenerDispatcherProvider;
    Provider wearMessageEventListenerRegistryProvider;
    Provider wearRpcServicesRegistryProvider;
    Provider wifiDepartureDetectorImplProvider;

    // Self reference passed to the child component builders so they can reach this component's
    // providers.
    private final SingletonCImpl singletonCImpl = this;

    // Used by the helper methods that build wearable clients directly instead of through provider
    // fields.
    private final WearableClientModule wearableClientModule;

    // Package-private so ServiceCImpl can pass it to provideContext directly.
    final ApplicationContextModule applicationContextModule;

    SingletonCImpl(
        ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      this.wearableClientModule = wearableClientModuleParam;
      this.applicationContextModule = applicationContextModuleParam;

      // The six passes run in this order because each reads provider fields assigned earlier. For
      // example, initialize2 uses trustAgentRequestHandlerStubProvider from initialize,
      // initialize5 uses handleEnrollmentEventUseCaseImplProvider from initialize2, and
      // initialize6 needs the RPC map from initialize5. Swapping passes would leave factories
      // holding null providers that fail when used.
      initialize(applicationContextModuleParam, wearableClientModuleParam);
      initialize2(applicationContextModuleParam, wearableClientModuleParam);
      initialize3(applicationContextModuleParam, wearableClientModuleParam);
      initialize4(applicationContextModuleParam, wearableClientModuleParam);
      initialize5(applicationContextModuleParam, wearableClientModuleParam);
      initialize6(applicationContextModuleParam, wearableClientModuleParam);
    }

    CoroutineScope ioScopeCoroutineScope() {
      // Calls the module for an IO dispatcher and then a scope on every call, bypassing
      // provideIoScopeProvider, so nothing in this class caches the result. Receivers, services
      // and the reminder activity all obtain their scope through here.
      return CoroutineModule_ProvideIoScopeFactory.provideIoScope(CoroutineModule_ProvideIoDistpatcherFactory.provideIoDistpatcher());
    }

    DataClient dataClient() {
      // Like the other client helpers, it calls the module's static provide method with this
      // component's module and the raw application context on each call, bypassing
      // provideDataClientProvider. keyguardSetPasswordRepositoryImpl() reaches it twice: once
      // directly and once through keyguardRepositoryImpl().
      return WearableClientModule_ProvideDataClientFactory.provideDataClient(wearableClientModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    KeyguardRepositoryImpl keyguardRepositoryImpl() {
      // Returns a new repository per call. KeyguardEventReceiver therefore ends up with two
      // separate KeyguardRepositoryImpl objects: one injected directly and one held inside the
      // set-password repository.
      return new KeyguardRepositoryImpl(dataClient(), (Logger) provideAppLoggerProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    NodeClient nodeClient() {
      return WearableClientModule_ProvideNodeClientFactory.provideNodeClient(wearableClientModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    KeyguardSetPasswordRepositoryImpl keyguardSetPasswordRepositoryImpl() {
      // Built new on each injection, with its own DataClient, NodeClient and
      // KeyguardRepositoryImpl rather than shared ones; only the app logger is shared.
      return new KeyguardSetPasswordRepositoryImpl((Logger) provideAppLoggerProvider.get(), dataClient(),
          nodeClient(), keyguardRepositoryImpl());
    }

    RangingCapabilitiesRepositoryImpl rangingCapabilitiesRepositoryImpl() {
      // A new repository for each injection of RangingCapabilitiesEventReceiver, holding a data
      // client from dataClient() and the shared app logger.
      return new RangingCapabilitiesRepositoryImpl(dataClient(), (Logger) provideAppLoggerProvider.get());
    }

    OnBodySensorRepositoryImpl onBodySensorRepositoryImpl() {
      // Mirrors OnBodySensorRepositoryImpl_Factory from initialize2 but constructs directly.
      // SensorEventReceiver's instance is therefore separate from any obtained through
      // onBodySensorRepositoryImplProvider.
      return new OnBodySensorRepositoryImpl(dataClient(), ioScopeCoroutineScope(),
          (Logger) provideAppLoggerProvider.get(),
          SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory.provideSensorTypeUsedForRepository());
    }

    BootCompletedListener provideBootCompletedListener() {
      // Resolves the mediator and the enrollment-event use case now through get() and hands both
      // to the module that produces the boot listener. The mediator is the cached one shared with
      // the trust agent services.
      return TrustAgentMediatorModule_Companion_ProvideBootCompletedListenerFactory.provideBootCompletedListener(
          (TrustAgentMediator) trustAgentMediatorImplProvider.get(),
          (HandleEnrollmentEventUseCase) handleEnrollmentEventUseCaseImplProvider.get());
    }

    Map mapOfStringAndBootCompletedListener() {
      // SystemBootBroadcastReceiver receives this one-entry immutable map keyed by the name
      // TrustAgentMediator. singletonMap cannot grow, so a second boot listener needs a different
      // map construction.
      return Collections.singletonMap("TrustAgentMediator", provideBootCompletedListener());
    }

    UwbRangingUtils uwbRangingUtils() {
      // Direct construction mirroring uwbRangingUtilsProvider from initialize5. Only
      // reportFeatureStateUpdatedUseCaseImpl() calls it, so each unlock report use case gets its
      // own UwbRangingUtils sharing the cached background executor.
      return new UwbRangingUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (Logger) provideProximityProviderLoggerProvider.get(),
          (Executor) provideBackgroundExecutorProvider.get());
    }

    ReportFeatureStateUpdatedUseCaseImpl reportFeatureStateUpdatedUseCaseImpl() {
      // Cross-device unlock report use case, built per call. It resolves the enrollment repository
      // through get() on an unscoped factory, so it holds a newly built
      // CrossDeviceUnlockEnrollmentRepositoryImpl rather than a shared one.
      return new ReportFeatureStateUpdatedUseCaseImpl((Logger) provideCrossDeviceUnlockLoggerProvider.get(),
          (AtomReporter) bindAtomReporterProvider.get(),
          (CrossDeviceUnlockEnrollmentRepository) crossDeviceUnlockEnrollmentRepositoryImplProvider.get(),
          uwbRangingUtils());
    }

    com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl.ReportFeatureStateUpdatedUseCaseImpl reportFeatureStateUpdatedUseCaseImpl2() {
      // Left-behind report use case with the same simple class name, hence fully qualified. Unlike
      // the unlock one, it uses the cached left-behind enrollment repository.
      return new com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl.ReportFeatureStateUpdatedUseCaseImpl(
          (Logger) provideLeftBehindLoggerProvider.get(),
          (AtomReporter) bindAtomReporterProvider.get(),
          (EnrollmentRepository) provideLeftBehindEnrollmentRepositoryProvider.get());
    }

    Map mapOfFeatureAndReportFeatureStateUpdatedUseCaseBuilder() {
      // Builds a two-entry map keyed by Feature: CROSS_DEVICE_UNLOCK to the unlock report use case
      // and LEFT_BEHIND to the left-behind one. The size passed to newMapBuilder matches the two
      // puts, so a new feature needs both changed.
      MapBuilder builder = MapBuilder.newMapBuilder(2);
      builder.put(Feature.CROSS_DEVICE_UNLOCK, reportFeatureStateUpdatedUseCaseImpl());
      builder.put(Feature.LEFT_BEHIND, reportFeatureStateUpdatedUseCaseImpl2());
      return builder.build();
    }

    Map mapOfFeatureAndReportFeatureStateUpdatedUseCase() {
      // Called on each FeatureStateReportingReceiver injection, so both use cases and their
      // non-cached dependencies are rebuilt every time a receiver is injected.
      return mapOfFeatureAndReportFeatureStateUpdatedUseCaseBuilder();
    }

    MessageClient messageClient() {
      // Direct message-client helper used for ProximityForegroundService. Factories that need a
      // Provider use provideMessageClientProvider from initialize instead.
      return WearableClientModule_ProvideMessageClientFactory.provideMessageClient(wearableClientModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @SuppressWarnings("deprecation")
    private void initialize(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // App logger comes first. It is DoubleCheck-cached, and most later factories take it or one
      // of the cached feature loggers.
      provideAppLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideAppLoggerFactory.create());
      // Not wrapped in DoubleCheck: each get() asks the module for the application context again.
      provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      scheduleFeatureStateReportingAlarmUseCaseImplProvider = ScheduleFeatureStateReportingAlarmUseCaseImpl_Factory.create(provideAppLoggerProvider,
          provideContextProvider);
      // The cached scheduling use case is what the Application object receives at startup through
      // injectCrossDeviceAccessServiceApplication2.
      bindScheduleFeatureStateReportingAlarmUseCaseProvider = DoubleCheck.provider(scheduleFeatureStateReportingAlarmUseCaseImplProvider);
      provideLeftBehindLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideLeftBehindLoggerFactory.create());
      // Wearable client providers stay unscoped, so each get() calls the module again; many
      // factories below take these three providers.
      provideDataClientProvider = WearableClientModule_ProvideDataClientFactory.create(wearableClientModuleParam,
          provideContextProvider);
      provideMessageClientProvider = WearableClientModule_ProvideMessageClientFactory.create(wearableClientModuleParam,
          provideContextProvider);
      provideNodeClientProvider = WearableClientModule_ProvideNodeClientFactory.create(wearableClientModuleParam,
          provideContextProvider);
      // Unscoped IO scope provider. Every factory that takes it gets a scope from the module on
      // each get(), the same path ioScopeCoroutineScope() uses.
      provideIoScopeProvider = CoroutineModule_ProvideIoScopeFactory.create(CoroutineModule_ProvideIoDistpatcherFactory.create());
      // The left-behind enrollment repository is built in three steps.
      // EnrollmentRepositoryImpl_Factory supplies the wearable clients and IO scope, the Impl
      // wrapper turns it into a factory object, and the module adds the left-behind logger;
      // DoubleCheck then keeps one repository for the app.
      enrollmentRepositoryImplProvider = EnrollmentRepositoryImpl_Factory.create(provideDataClientProvider,
          provideMessageClientProvider, provideNodeClientProvider, provideIoScopeProvider);
      factoryProvider = EnrollmentRepositoryImpl_Factory_Impl.createFactoryProvider(enrollmentRepositoryImplProvider);
      provideLeftBehindEnrollmentRepositoryProvider = DoubleCheck.provider(EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory.create(factoryProvider,
          provideLeftBehindLoggerProvider));
      // The connection repository is cached and is only consumed here by the left-behind
      // precondition check.
      associatedConnectionRepositoryImplProvider = DoubleCheck.provider(AssociatedConnectionRepositoryImpl_Factory.create(provideContextProvider));
      // Left-behind precondition check. It reaches BluetoothBroadcastReceiver through the cached
      // bindCheckPreconditionUseCaseProvider assigned on the next line.
      checkPreconditionUseCaseImplProvider = CheckPreconditionUseCaseImpl_Factory.create(provideLeftBehindLoggerProvider,
          provideLeftBehindEnrollmentRepositoryProvider, associatedConnectionRepositoryImplProvider);
      bindCheckPreconditionUseCaseProvider = DoubleCheck.provider(checkPreconditionUseCaseImplProvider);
      provideCrossDeviceUnlockLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideCrossDeviceUnlockLoggerFactory.create());
      // The enrollment data store is cached because every EnrollmentDataStoreImpl built by the
      // unscoped factory below wraps this one store.
      provideEnrollmentDataStoreProvider = DoubleCheck.provider(CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideEnrollmentDataStoreFactory.create(provideContextProvider,
          provideIoScopeProvider));
      enrollmentDataStoreImplProvider = EnrollmentDataStoreImpl_Factory.create(provideCrossDeviceUnlockLoggerProvider,
          provideEnrollmentDataStoreProvider);
      // One clock for the whole app: trust agents, the service binder and the enrollment and
      // unlock use cases all read time through it.
      bindClockProvider = DoubleCheck.provider(DefaultClock_Factory.create());
      trustAgentStatusRepositoryImplProvider = TrustAgentStatusRepositoryImpl_Factory.create(provideDataClientProvider,
          bindClockProvider, provideCrossDeviceUnlockLoggerProvider, provideIoScopeProvider);
      // The unlock enrollment repository is unscoped. Each get() builds a new repository on a new
      // EnrollmentDataStoreImpl and a new status repository, though all of them share the cached
      // data store.
      crossDeviceUnlockEnrollmentRepositoryImplProvider = CrossDeviceUnlockEnrollmentRepositoryImpl_Factory.create(enrollmentDataStoreImplProvider,
          provideCrossDeviceUnlockLoggerProvider, provideDataClientProvider, provideIoScopeProvider,
          provideNodeClientProvider, trustAgentStatusRepositoryImplProvider);
      // Lock pattern utils are unscoped, so the trust agent services, the strong-auth tracker and
      // the auth-request use case each obtain their own through get().
      provideLockPatternUtilsProvider = LockPatternUtilsModule_ProvideLockPatternUtilsFactory.create(provideContextProvider);
      provideLockScreenDataStorePreferencesProvider = DoubleCheck.provider(LockScreenDataStoreModule_ProvideLockScreenDataStorePreferencesFactory.create(provideContextProvider));
      // The strong-auth tracker is cached. It is injected into the trust agent services and also
      // given to the request handler stub and the unlock attempt use case.
      cduStrongAuthTrackerImplProvider = DoubleCheck.provider(CduStrongAuthTrackerImpl_Factory.create(provideContextProvider,
          provideLockPatternUtilsProvider, provideCrossDeviceUnlockLoggerProvider,
          provideLockScreenDataStorePreferencesProvider, provideIoScopeProvider));
      // Unscoped stub built from the enrollment repository, the logger and the cached tracker. The
      // mediator created at the start of initialize2 depends on this provider, so it must be
      // assigned first.
      trustAgentRequestHandlerStubProvider = TrustAgentRequestHandlerStub_Factory.create(crossDeviceUnlockEnrollmentRepositoryImplProvider,
          provideCrossDeviceUnlockLoggerProvider, cduStrongAuthTrackerImplProvider);
    }

    @SuppressWarnings("deprecation")
    private void initialize2(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // The mediator is cached, and most unlock pieces depend on it: the lock screen repository,
      // enrollment event handling, sync, the unlock use cases, the wear listeners and the boot
      // listener all take this provider.
      trustAgentMediatorImplProvider = DoubleCheck.provider(TrustAgentMediatorImpl_Factory.create(provideContextProvider,
          provideCrossDeviceUnlockLoggerProvider, trustAgentRequestHandlerStubProvider));
      // Unscoped on-body sensor repository, so each consumer, such as the enrollment precondition
      // check, gets a new repository from it.
      onBodySensorRepositoryImplProvider = OnBodySensorRepositoryImpl_Factory.create(provideDataClientProvider,
          provideIoScopeProvider, provideAppLoggerProvider,
          SensorAppModule_Companion_ProvideSensorTypeUsedForRepositoryFactory.create());
      checkEnrollmentPreconditionsUseCaseImplProvider = CheckEnrollmentPreconditionsUseCaseImpl_Factory.create(provideContextProvider,
          provideNodeClientProvider, onBodySensorRepositoryImplProvider, provideCrossDeviceUnlockLoggerProvider);
      // The challenge preferences are cached, and each ChallengeDataStoreImpl built by the
      // unscoped factory on the next line wraps that one preference store.
      provideChallengeDataStorePreferencesProvider = DoubleCheck.provider(CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideChallengeDataStorePreferencesFactory.create(provideContextProvider));
      challengeDataStoreImplProvider = ChallengeDataStoreImpl_Factory.create(provideChallengeDataStorePreferencesProvider,
          provideCrossDeviceUnlockLoggerProvider);
      // The Signature provider is cached, so the keystore verifier and the keystore signer receive
      // the same Signature object.
      provideSignatureProvider = DoubleCheck.provider(KeyPairGeneratorModule_ProvideSignatureFactory.create());
      // Verification chain: the key description extractor feeds the attestation verifier, which
      // feeds the keystore verifier. Each step is cached through its bind provider, so one
      // verifier serves enrollment, unlock and the debug receiver.
      keyDescriptionExtractorImplProvider = KeyDescriptionExtractorImpl_Factory.create(provideAppLoggerProvider,
          provideContextProvider);
      bindKeyDescriptionExtractorProvider = DoubleCheck.provider(keyDescriptionExtractorImplProvider);
      attestationVerifierImplProvider = AttestationVerifierImpl_Factory.create(provideAppLoggerProvider,
          bindKeyDescriptionExtractorProvider);
      bindAttestationVerifierProvider = DoubleCheck.provider(attestationVerifierImplProvider);
      keystoreVerifierImplProvider = KeystoreVerifierImpl_Factory.create(provideAppLoggerProvider,
          provideSignatureProvider, provideContextProvider, bindAttestationVerifierProvider);
      bindKeystoreVerifierProvider = DoubleCheck.provider(keystoreVerifierImplProvider);
      // Enrollment request handling needs the precondition check, challenge store, verifier, clock
      // and logger. The enrollment handlers here are unscoped and are gathered together only in
      // handleEnrollmentEventUseCaseImplProvider.
      handleEnrollRequestUseCaseImplProvider = HandleEnrollRequestUseCaseImpl_Factory.create(checkEnrollmentPreconditionsUseCaseImplProvider,
          challengeDataStoreImplProvider, bindKeystoreVerifierProvider, bindClockProvider,
          provideCrossDeviceUnlockLoggerProvider);
      handleEnrollAttestationRequestUseCaseImplProvider = HandleEnrollAttestationRequestUseCaseImpl_Factory.create(challengeDataStoreImplProvider,
          crossDeviceUnlockEnrollmentRepositoryImplProvider, bindKeystoreVerifierProvider, bindClockProvider,
          provideCrossDeviceUnlockLoggerProvider);
      handleUnenrollRequestUseCaseImplProvider = HandleUnenrollRequestUseCaseImpl_Factory.create(crossDeviceUnlockEnrollmentRepositoryImplProvider,
          challengeDataStoreImplProvider, provideCrossDeviceUnlockLoggerProvider);
      // The result channel is cached, so the user authentication activity and both auth-request
      // use cases below receive one instance.
      userConfirmationResultChannelImplProvider = DoubleCheck.provider(UserConfirmationResultChannelImpl_Factory.create(provideCrossDeviceUnlockLoggerProvider));
      handleUserAuthRequestUseCaseImplProvider = HandleUserAuthRequestUseCaseImpl_Factory.create(provideContextProvider,
          checkEnrollmentPreconditionsUseCaseImplProvider, userConfirmationResultChannelImplProvider,
          provideMessageClientProvider, provideLockPatternUtilsProvider, provideCrossDeviceUnlockLoggerProvider,
          provideIoScopeProvider);
      handleCancelUserAuthRequestUseCaseImplProvider = HandleCancelUserAuthRequestUseCaseImpl_Factory.create(userConfirmationResultChannelImplProvider,
          provideCrossDeviceUnlockLoggerProvider, provideIoScopeProvider);
      // Key store, key pair generator and key factory are cached and combined into the keystore
      // signer, which is cached as well. The lock screen repository and the debug receiver
      // therefore sign with the same signer.
      provideAndroidKeyStoreProvider = DoubleCheck.provider(KeyPairGeneratorModule_ProvideAndroidKeyStoreFactory.create());
      provideKeyPairGeneratorProvider = DoubleCheck.provider(KeyPairGeneratorModule_ProvideKeyPairGeneratorFactory.create());
      provideAndroidKeyFactoryProvider = DoubleCheck.provider(KeyFactoryModule_ProvideAndroidKeyFactoryFactory.create());
      keystoreSignerImplProvider = KeystoreSignerImpl_Factory.create(provideAndroidKeyStoreProvider,
          provideAppLoggerProvider, provideKeyPairGeneratorProvider, provideAndroidKeyFactoryProvider,
          provideSignatureProvider);
      bindKeystoreSignerProvider = DoubleCheck.provider(keystoreSignerImplProvider);
      // The lock screen repository depends on the mediator assigned at the top of this pass, so it
      // has to come after it.
      lockScreenRepositoryImplProvider = LockScreenRepositoryImpl_Factory.create(bindKeystoreSignerProvider,
          provideLockScreenDataStorePreferencesProvider, crossDeviceUnlockEnrollmentRepositoryImplProvider,
          trustAgentMediatorImplProvider, provideCrossDeviceUnlockLoggerProvider);
      // The enrollment event use case gathers every enrollment handler plus the mediator,
      // challenge store and lock screen repository. It is last in this pass because it references
      // all of them, and both initialize5 and provideBootCompletedListener read it.
      handleEnrollmentEventUseCaseImplProvider = HandleEnrollmentEventUseCaseImpl_Factory.create(crossDeviceUnlockEnrollmentRepositoryImplProvider,
          handleEnrollRequestUseCaseImplProvider, handleEnrollAttestationRequestUseCaseImplProvider,
          handleUnenrollRequestUseCaseImplProvider, handleUserAuthRequestUseCaseImplProvider,
          handleCancelUserAuthRequestUseCaseImplProvider, trustAgentMediatorImplProvider,
          challengeDataStoreImplProvider, provideCrossDeviceUnlockLoggerProvider, lockScreenRepositoryImplProvider);
    }

    @SuppressWarnings("deprecation")
    private void initialize3(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // The atom reporter takes a raw-cast service manager wrapper factory.
      // bindAtomReporterProvider then caches the reporter for every report use case.
      atomReporterImplProvider = AtomReporterImpl_Factory.create(provideAppLoggerProvider,
          (Provider) ServiceManagerWrapperImpl_Factory.create());
      bindAtomReporterProvider = DoubleCheck.provider(atomReporterImplProvider);
      provideProximityProviderLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideProximityProviderLoggerFactory.create());
      provideBackgroundExecutorProvider = DoubleCheck.provider(RangingUtilsModule_Companion_ProvideBackgroundExecutorFactory.create());
      // The debug receiver factory is assigned before the set builder runs, because
      // setOfStaticIntentCallbackBuilder adds this field to the set. With the order reversed, the
      // set would hold a null provider.
      keyStoreDebugCommandsReceiverProvider = KeyStoreDebugCommandsReceiver_Factory.create(provideAppLoggerProvider,
          bindKeystoreSignerProvider, bindKeystoreVerifierProvider, bindClockProvider, provideContextProvider);
      setOfStaticIntentCallbackProvider = setOfStaticIntentCallbackBuilder(applicationContextModuleParam,
          wearableClientModuleParam);
      // The intent callback registry is cached and built from the two-element callback set;
      // DebugBroadcastReceiver receives it.
      intentCallbackRegistryProvider = DoubleCheck.provider(IntentCallbackRegistry_Factory.create(setOfStaticIntentCallbackProvider));
      // The instant source, the activity recognition and exercise clients, and the two fetch use
      // cases built on them are all cached. The reminder-triggered report reads both fetch use
      // cases.
      provideInstantSourceProvider = DoubleCheck.provider(InstantSourceModule_ProvideInstantSourceFactory.create());
      provideActivityRecognitionClientProvider = DoubleCheck.provider(ActivityRecognitionProviderModule_ProvideActivityRecognitionClientFactory.create(provideContextProvider));
      fetchActivityStateUseCaseImplProvider = DoubleCheck.provider(FetchActivityStateUseCaseImpl_Factory.create(provideActivityRecognitionClientProvider));
      provideExerciseClientProvider = DoubleCheck.provider(HealthServicesProviderModule_ProvideExerciseClientFactory.create(provideContextProvider));
      fetchExerciseTypeUseCaseImplProvider = DoubleCheck.provider(FetchExerciseTypeUseCaseImpl_Factory.create(provideExerciseClientProvider));
      reportReminderTriggeredUseCaseImplProvider = ReportReminderTriggeredUseCaseImpl_Factory.create(provideContextProvider,
          provideLeftBehindLoggerProvider, bindAtomReporterProvider, provideInstantSourceProvider,
          fetchActivityStateUseCaseImplProvider, fetchExerciseTypeUseCaseImplProvider);
      bindReportReminderTriggeredUseCaseProvider = DoubleCheck.provider(reportReminderTriggeredUseCaseImplProvider);
      // The mode manager and its helper feed the notification helper. All three are cached, so
      // reminders and LeftBehindService use one notification helper.
      provideModeManagerProvider = DoubleCheck.provider(ModeManagerModule_Companion_ProvideModeManagerFactory.create(provideContextProvider));
      modeManagerHelperImplProvider = ModeManagerHelperImpl_Factory.create(provideModeManagerProvider);
      bindModeManagerHelperProvider = DoubleCheck.provider(modeManagerHelperImplProvider);
      notificationHelperImplProvider = NotificationHelperImpl_Factory.create(provideContextProvider,
          bindModeManagerHelperProvider, provideLeftBehindLoggerProvider);
      bindNotificationHelperProvider = DoubleCheck.provider(notificationHelperImplProvider);
      // The session repository takes the IO dispatcher factory directly instead of a scope
      // provider. It is cached so the reminder action and reminder use cases share one session
      // store.
      provideLeftBehindSessionRepositoryProvider = DoubleCheck.provider(LeftBehindSessionRepositoryModule_ProvideLeftBehindSessionRepositoryFactory.create(provideContextProvider,
          provideInstantSourceProvider, CoroutineModule_ProvideIoDistpatcherFactory.create(),
          provideLeftBehindLoggerProvider));
      reminderActionUseCaseImplProvider = ReminderActionUseCaseImpl_Factory.create(provideContextProvider,
          provideLeftBehindLoggerProvider, bindReportReminderTriggeredUseCaseProvider,
          bindNotificationHelperProvider, provideLeftBehindSessionRepositoryProvider);
      bindReminderActionUseCaseProvider = DoubleCheck.provider(reminderActionUseCaseImplProvider);
      soundPoolHelperImplProvider = SoundPoolHelperImpl_Factory.create(provideContextProvider,
          provideAppLoggerProvider);
      bindSoundPoolHelperProvider = DoubleCheck.provider(soundPoolHelperImplProvider);
      // Event-triggered reporting is unscoped. The trust agent services get the provider itself,
      // and the continuous unlock tracker builds its own instance from it.
      reportEventTriggeredUseCaseImplProvider = ReportEventTriggeredUseCaseImpl_Factory.create(provideCrossDeviceUnlockLoggerProvider,
          provideInstantSourceProvider, bindAtomReporterProvider);
    }

    @SuppressWarnings("deprecation")
    private void initialize4(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // The sync repository pairs a new unlock enrollment repository on each get() with the cached
      // mediator.
      syncWearEnrollmentStateRepositoryImplProvider = SyncWearEnrollmentStateRepositoryImpl_Factory.create(provideCrossDeviceUnlockLoggerProvider,
          crossDeviceUnlockEnrollmentRepositoryImplProvider, trustAgentMediatorImplProvider);
      // The trust-granted repository is cached, so the trust agent services, the service binder
      // and the continuous unlock tracker all see the same instance.
      trustGrantedRepositoryProvider = DoubleCheck.provider(TrustGrantedRepository_Factory.create());
      unlockAttemptResponseUseCaseImplProvider = UnlockAttemptResponseUseCaseImpl_Factory.create(provideContextProvider,
          bindKeystoreVerifierProvider, challengeDataStoreImplProvider,
          crossDeviceUnlockEnrollmentRepositoryImplProvider, trustAgentMediatorImplProvider, bindClockProvider,
          provideCrossDeviceUnlockLoggerProvider, cduStrongAuthTrackerImplProvider);
      // The unlock screen repository takes a window manager wrapper factory. It and the continuous
      // tracker are unscoped, so each completion or result use case builds its own tracker.
      unlockScreenRepositoryImplProvider = UnlockScreenRepositoryImpl_Factory.create(provideContextProvider,
          provideCrossDeviceUnlockLoggerProvider, bindClockProvider, trustAgentMediatorImplProvider,
          WindowManagerServiceModule_ProvideWindowManagerServiceWrapperFactory.create());
      unlockScreenContinuousTrackerImplProvider = UnlockScreenContinuousTrackerImpl_Factory.create(provideCrossDeviceUnlockLoggerProvider,
          provideIoScopeProvider, unlockScreenRepositoryImplProvider, trustGrantedRepositoryProvider,
          bindClockProvider, reportEventTriggeredUseCaseImplProvider, onBodySensorRepositoryImplProvider,
          provideNodeClientProvider);
      unlockCompletionRequestHandlerUseCaseImplProvider = UnlockCompletionRequestHandlerUseCaseImpl_Factory.create(provideCrossDeviceUnlockLoggerProvider,
          unlockScreenRepositoryImplProvider, unlockScreenContinuousTrackerImplProvider, trustAgentMediatorImplProvider);
      unlockResultResponseUseCaseImplProvider = UnlockResultResponseUseCaseImpl_Factory.create(provideContextProvider,
          provideCrossDeviceUnlockLoggerProvider, provideIoScopeProvider, bindKeystoreVerifierProvider,
          challengeDataStoreImplProvider, crossDeviceUnlockEnrollmentRepositoryImplProvider, bindClockProvider,
          unlockScreenContinuousTrackerImplProvider, provideMessageClientProvider);
      // The dispatcher is cached on top of the IO scope provider; only
      // AssociatedWearableListenerService receives it.
      wearListenerDispatcherProvider = DoubleCheck.provider(WearListenerDispatcher_Factory.create(provideIoScopeProvider));
      checkOnBodyUseCaseImplProvider = CheckOnBodyUseCaseImpl_Factory.create(provideLeftBehindLoggerProvider,
          onBodySensorRepositoryImplProvider, provideNodeClientProvider);
      bindCheckOnBodyUseCaseProvider = DoubleCheck.provider(checkOnBodyUseCaseImplProvider);
      reportBtConnectionStateChangeUseCaseImplProvider = ReportBtConnectionStateChangeUseCaseImpl_Factory.create(provideLeftBehindLoggerProvider,
          bindAtomReporterProvider, provideInstantSourceProvider);
      bindReportBtConnectionStateChangeUseCaseProvider = DoubleCheck.provider(reportBtConnectionStateChangeUseCaseImplProvider);
      // Departure detection: the fused-location and Wi-Fi detectors are unscoped and each gets the
      // cached location-request report use case. The manager below combines one of each on every
      // get().
      provideFusedLocationProviderClientProvider = DoubleCheck.provider(FusedLocationProviderModule_ProvideFusedLocationProviderClientFactory.create(provideContextProvider));
      reportLocationRequestedUseCaseImplProvider = ReportLocationRequestedUseCaseImpl_Factory.create(provideLeftBehindLoggerProvider,
          bindAtomReporterProvider);
      bindReportLocationRequestedUseCaseProvider = DoubleCheck.provider(reportLocationRequestedUseCaseImplProvider);
      flpDepartureDetectorImplProvider = FlpDepartureDetectorImpl_Factory.create(provideFusedLocationProviderClientProvider,
          provideLeftBehindLoggerProvider, provideInstantSourceProvider, bindReportLocationRequestedUseCaseProvider);
      wifiDepartureDetectorImplProvider = WifiDepartureDetectorImpl_Factory.create(provideContextProvider,
          provideLeftBehindLoggerProvider, provideInstantSourceProvider,
          bindReportLocationRequestedUseCaseProvider);
      departureDetectorManagerImplProvider = DepartureDetectorManagerImpl_Factory.create(flpDepartureDetectorImplProvider,
          wifiDepartureDetectorImplProvider, provideLeftBehindLoggerProvider);
      sendDepartureMessageUseCaseImplProvider = SendDepartureMessageUseCaseImpl_Factory.create(provideLeftBehindLoggerProvider,
          provideMessageClientProvider, provideDataClientProvider);
      // The reminder use case gathers the left-behind pieces: enrollment repository, on-body
      // check, reminder action, both report use cases, departure manager, notification helper,
      // session repository and departure message sender. bindReminderUseCaseProvider then gives
      // LeftBehindService one app-wide instance.
      reminderUseCaseImplProvider = ReminderUseCaseImpl_Factory.create(provideContextProvider,
          provideIoScopeProvider, provideLeftBehindLoggerProvider, provideLeftBehindEnrollmentRepositoryProvider,
          bindCheckOnBodyUseCaseProvider, bindReminderActionUseCaseProvider,
          bindReportBtConnectionStateChangeUseCaseProvider, bindReportReminderTriggeredUseCaseProvider,
          departureDetectorManagerImplProvider, bindNotificationHelperProvider,
          provideLeftBehindSessionRepositoryProvider, sendDepartureMessageUseCaseImplProvider);
      bindReminderUseCaseProvider = DoubleCheck.provider(reminderUseCaseImplProvider);
      // Channel-sounding chain: a cached GATT connector, then CsRanger built from the context,
      // logger, IO scope, connector and node client. bindCsRangerProvider caches it, and the
      // ranger map reads it under key 1.
      gattConnectorImplProvider = GattConnectorImpl_Factory.create(provideProximityProviderLoggerProvider,
          provideContextProvider, provideIoScopeProvider);
      bindGattConnectorProvider = DoubleCheck.provider(gattConnectorImplProvider);
      csRangerProvider = CsRanger_Factory.create(provideContextProvider,
          provideProximityProviderLoggerProvider, provideIoScopeProvider, bindGattConnectorProvider,
          provideNodeClientProvider);
      bindCsRangerProvider = DoubleCheck.provider(csRangerProvider);
    }

    @SuppressWarnings("deprecation")
    private void initialize5(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // UwbRanger is given a main-dispatcher scope, while the CS ranger uses the IO scope; neither
      // scope provider is cached.
      provideMainScopeProvider = CoroutineModule_ProvideMainScopeFactory.create(CoroutineModule_ProvideMainDistpatcherFactory.create());
      provideUwbHwSwitchHelperWrapperProvider = UwbHwSwitchHelperWrapperModule_ProvideUwbHwSwitchHelperWrapperFactory.create(provideContextProvider);
      provideUwbServiceImplWrapperProvider = UwbServiceImplModule_ProvideUwbServiceImplWrapperFactory.create(provideContextProvider);
      uwbRangerProvider = UwbRanger_Factory.create(provideContextProvider,
          provideProximityProviderLoggerProvider, provideMainScopeProvider,
          provideUwbHwSwitchHelperWrapperProvider, provideUwbServiceImplWrapperProvider);
      // Cached UWB ranger, which the ranger map reads under key 0.
      bindRangerProvider = DoubleCheck.provider(uwbRangerProvider);
      uwbRangingUtilsProvider = UwbRangingUtils_Factory.create(provideContextProvider,
          provideProximityProviderLoggerProvider, provideBackgroundExecutorProvider);
      csRangingUtilsProvider = CsRangingUtils_Factory.create(provideContextProvider,
          provideProximityProviderLoggerProvider);
      // Proximity precondition check built from the unscoped UWB and CS ranging utils factories.
      // It is cached in bindCheckPreconditionUseCaseProvider2 for
      // ProximityWearableListenerService.
      checkPreconditionUseCaseImplProvider2 = com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.impl.CheckPreconditionUseCaseImpl_Factory.create(provideContextProvider,
          provideProximityProviderLoggerProvider, uwbRangingUtilsProvider, csRangingUtilsProvider);
      bindCheckPreconditionUseCaseProvider2 = DoubleCheck.provider(checkPreconditionUseCaseImplProvider2);
      // The lock-on-disconnect enrollment repository has its own cached logger and is cached
      // itself. Its data event listener is registered in the data listener map under the
      // lock-on-disconnect device path.
      provideLockOnDisconnectLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideLockOnDisconnectLoggerFactory.create());
      enrollmentRepositoryImplProvider2 = com.google.android.crossdeviceaccessservice.associated.lockondisconnect.data.enrollment.impl.EnrollmentRepositoryImpl_Factory.create(provideLockOnDisconnectLoggerProvider,
          provideDataClientProvider, provideMessageClientProvider, provideNodeClientProvider,
          provideIoScopeProvider);
      bindEnrollmentRepositoryProvider = DoubleCheck.provider(enrollmentRepositoryImplProvider2);
      provideEnrollmentWearDataEventListenerProvider = EnrollmentWearDataEventListenerModule_ProvideEnrollmentWearDataEventListenerFactory.create(bindEnrollmentRepositoryProvider);
      wearDataEventListenerImplProvider = WearDataEventListenerImpl_Factory.create(provideLeftBehindLoggerProvider,
          provideNodeClientProvider);
      provideWearDataEventListenerProvider = WearDataEventListenerModule_ProvideWearDataEventListenerFactory.create(wearDataEventListenerImplProvider);
      // Both listener providers the data map reads must already be assigned, because the map
      // builder reads the fields at the moment it is called.
      mapOfStringAndWearDataEventListenerProvider = mapOfStringAndWearDataEventListenerBuilder(applicationContextModuleParam,
          wearableClientModuleParam);
      wearDataEventListenerRegistryProvider = DoubleCheck.provider(WearDataEventListenerRegistry_Factory.create(provideAppLoggerProvider,
          mapOfStringAndWearDataEventListenerProvider));
      // The unlock message listener is built from the mediator. It and the enroll listener factory
      // fill the message map on the next line.
      provideUnlockWearMessageEventListenerProvider = UnlockEventListenerModule_ProvideUnlockWearMessageEventListenerFactory.create(trustAgentMediatorImplProvider);
      mapOfStringAndWearMessageEventListenerProvider = mapOfStringAndWearMessageEventListenerBuilder(applicationContextModuleParam,
          wearableClientModuleParam);
      wearMessageEventListenerRegistryProvider = DoubleCheck.provider(WearMessageEventListenerRegistry_Factory.create(provideAppLoggerProvider,
          mapOfStringAndWearMessageEventListenerProvider));
      // RPC services: the enrollment RPC uses the enrollment event use case from initialize2, the
      // left-behind RPC wraps RpcServiceImpl, and the unlock RPC uses the mediator. All three stay
      // unscoped inside the map.
      provideEnrollmentRpcServiceProvider = EnrollmentEventListenerModule_ProvideEnrollmentRpcServiceFactory.create(handleEnrollmentEventUseCaseImplProvider,
          provideIoScopeProvider, provideCrossDeviceUnlockLoggerProvider);
      rpcServiceImplProvider = RpcServiceImpl_Factory.create(provideLeftBehindLoggerProvider);
      provideWearRpcServiceProvider = RpcServiceModule_ProvideWearRpcServiceFactory.create(rpcServiceImplProvider);
      provideUnlockRpcServiceProvider = UnlockEventListenerModule_ProvideUnlockRpcServiceFactory.create(provideIoScopeProvider,
          trustAgentMediatorImplProvider, provideCrossDeviceUnlockLoggerProvider);
      mapOfStringAndRpcServiceProvider = mapOfStringAndRpcServiceBuilder(applicationContextModuleParam,
          wearableClientModuleParam);
    }

    @SuppressWarnings("deprecation")
    private void initialize6(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // Only this registry is left for the last pass. It reads the RPC map assigned at the end of
      // initialize5, so it cannot move earlier.
      wearRpcServicesRegistryProvider = DoubleCheck.provider(WearRpcServicesRegistry_Factory.create(provideAppLoggerProvider,
          mapOfStringAndRpcServiceProvider));
    }

    SetFactory setOfStaticIntentCallbackBuilder(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // SetFactory.builder(2, 0) reserves two single-element providers and no collection
      // providers, matching the two addProvider calls. Changing the number of contributions means
      // changing the first argument.
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(keyStoreDebugCommandsReceiverProvider);
      builder.addProvider(StubStaticIntentCallback_Factory.create());
      return builder.build();
    }

    MapFactory mapOfStringAndWearDataEventListenerBuilder(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // Data events under two paths: lock-on-disconnect device enrollment and left-behind
      // departure. The registry built from this map is what both shared wearable listener services
      // receive.
      MapFactory.Builder builder = MapFactory.builder(2);
      builder.put("/lockondisconnect/enrollment/device", provideEnrollmentWearDataEventListenerProvider);
      builder.put("/crossdeviceaccessservice/leftbehind/departure", provideWearDataEventListenerProvider);
      return builder.build();
    }

    MapFactory mapOfStringAndWearMessageEventListenerBuilder(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // Message events: the enroll path uses a listener factory with no dependencies, and the
      // unlock attempt path uses the mediator-based listener. The same two paths are also keys in
      // the RPC map, each with its own handler.
      MapFactory.Builder builder = MapFactory.builder(2);
      builder.put("/crossdeviceunlock/enrollment/enroll",
          EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory.create());
      builder.put("/crossdeviceunlock/unlock/attempt", provideUnlockWearMessageEventListenerProvider);
      return builder.build();
    }

    MapFactory mapOfStringAndRpcServiceBuilder(ApplicationContextModule applicationContextModuleParam,
        WearableClientModule wearableClientModuleParam) {
      // Three RPC services keyed by path, with MapFactory.builder sized 3 to match. The departure
      // path also appears in the data listener map, but here it maps to an RPC service.
      MapFactory.Builder builder = MapFactory.builder(3);
      builder.put("/crossdeviceunlock/enrollment/enroll", provideEnrollmentRpcServiceProvider);
      builder.put("/crossdeviceaccessservice/leftbehind/departure", provideWearRpcServiceProvider);
      builder.put("/crossdeviceunlock/unlock/attempt", provideUnlockRpcServiceProvider);
      return builder.build();
    }

    @Override
    public void injectCrossDeviceAccessServiceApplication(
        CrossDeviceAccessServiceApplication crossDeviceAccessServiceApplication) {
      // Application injection sets only the scheduling use case, taken from a cached provider, so
      // later consumers see the same instance.
      injectCrossDeviceAccessServiceApplication2(crossDeviceAccessServiceApplication);
    }

    @Override
    public void injectBluetoothBroadcastReceiver(BluetoothBroadcastReceiver bluetoothBroadcastReceiver) {
      injectBluetoothBroadcastReceiver2(bluetoothBroadcastReceiver);
    }

    @Override
    public void injectKeyguardEventReceiver(KeyguardEventReceiver keyguardEventReceiver) {
      injectKeyguardEventReceiver2(keyguardEventReceiver);
    }

    @Override
    public void injectRangingCapabilitiesEventReceiver(
        RangingCapabilitiesEventReceiver rangingCapabilitiesEventReceiver) {
      injectRangingCapabilitiesEventReceiver2(rangingCapabilitiesEventReceiver);
    }

    @Override
    public void injectSensorEventReceiver(SensorEventReceiver sensorEventReceiver) {
      injectSensorEventReceiver2(sensorEventReceiver);
    }

    @Override
    public void injectSystemBootBroadcastReceiver(
        SystemBootBroadcastReceiver systemBootBroadcastReceiver) {
      injectSystemBootBroadcastReceiver2(systemBootBroadcastReceiver);
    }

    @Override
    public void injectFeatureStateReportingReceiver(
        FeatureStateReportingReceiver featureStateReportingReceiver) {
      injectFeatureStateReportingReceiver2(featureStateReportingReceiver);
    }

    @Override
    public void injectDebugBroadcastReceiver(DebugBroadcastReceiver debugBroadcastReceiver) {
      injectDebugBroadcastReceiver2(debugBroadcastReceiver);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained component builder tied to this singleton, which all of
      // those builders share.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per service. Every service component reads the same singleton providers but
      // creates its own cached app signature verifier.
      return new ServiceCBuilder(singletonCImpl);
    }

    @SuppressWarnings("deprecation")
    private CrossDeviceAccessServiceApplication injectCrossDeviceAccessServiceApplication2(
        CrossDeviceAccessServiceApplication instance) {
      CrossDeviceAccessServiceApplication_MembersInjector.injectScheduleUseCase(instance, (ScheduleFeatureStateReportingAlarmUseCase) bindScheduleFeatureStateReportingAlarmUseCaseProvider.get());
      return instance;
    }

    @SuppressWarnings("deprecation")
    private BluetoothBroadcastReceiver injectBluetoothBroadcastReceiver2(
        BluetoothBroadcastReceiver instance) {
      BluetoothBroadcastReceiver_MembersInjector.injectLogger(instance, (Logger) provideAppLoggerProvider.get());
      BluetoothBroadcastReceiver_MembersInjector.injectIoScope(instance, ioScopeCoroutineScope());
      // This is the left-behind CheckPreconditionUseCase imported at the top, not the proximity
      // one, and it comes from bindCheckPreconditionUseCaseProvider.
      BluetoothBroadcastReceiver_MembersInjector.injectCheckPreconditionUseCase(instance, (CheckPreconditionUseCase) bindCheckPreconditionUseCaseProvider.get());
      return instance;
    }

    @SuppressWarnings("deprecation")
    private KeyguardEventReceiver injectKeyguardEventReceiver2(KeyguardEventReceiver instance) {
      KeyguardEventReceiver_MembersInjector.injectIoScope(instance, ioScopeCoroutineScope());
      // Both keyguard repositories are new objects on each injection; keyguardRepositoryImpl() and
      // keyguardSetPasswordRepositoryImpl() each construct their own.
      KeyguardEventReceiver_MembersInjector.injectKeyguardRepository(instance, keyguardRepositoryImpl());
      KeyguardEventReceiver_MembersInjector.injectKeyguardSetPasswordRepository(instance, keyguardSetPasswordRepositoryImpl());
      KeyguardEventReceiver_MembersInjector.injectLogger(instance, (Logger) provideAppLoggerProvider.get());
      return instance;
    }

    @SuppressWarnings("deprecation")
    private RangingCapabilitiesEventReceiver injectRangingCapabilitiesEventReceiver2(
        RangingCapabilitiesEventReceiver instance) {
      RangingCapabilitiesEventReceiver_MembersInjector.injectIoScope(instance, ioScopeCoroutineScope());
      RangingCapabilitiesEventReceiver_MembersInjector.injectLogger(instance, (Logger) provideAppLoggerProvider.get());
      // Repository built new for this injection through rangingCapabilitiesRepositoryImpl(), with
      // the shared app logger.
      RangingCapabilitiesEventReceiver_MembersInjector.injectSynchRangingCapabilities(instance, rangingCapabilitiesRepositoryImpl());
      return instance;
    }

    @SuppressWarnings("deprecation")
    private SensorEventReceiver injectSensorEventReceiver2(SensorEventReceiver instance) {
      SensorEventReceiver_MembersInjector.injectIoScope(instance, ioScopeCoroutineScope());
      SensorEventReceiver_MembersInjector.injectLogger(instance, (Logger) provideAppLoggerProvider.get());
      // onBodySensorRepositoryImpl() builds a new repository each time a receiver is injected.
      SensorEventReceiver_MembersInjector.injectOnBodySensorRepository(instance, onBodySensorRepositoryImpl());
      return instance;
    }

    @SuppressWarnings("deprecation")
    private SystemBootBroadcastReceiver injectSystemBootBroadcastReceiver2(
        SystemBootBroadcastReceiver instance) {
      SystemBootBroadcastReceiver_MembersInjector.injectIoScope(instance, ioScopeCoroutineScope());
      // Building this map calls get() on the mediator and enrollment-event providers, so the
      // mediator is created here if nothing asked for it earlier.
      SystemBootBroadcastReceiver_MembersInjector.injectListeners(instance, mapOfStringAndBootCompletedListener());
      SystemBootBroadcastReceiver_MembersInjector.injectLogger(instance, (Logger) provideAppLoggerProvider.get());
      return instance;
    }

    @SuppressWarnings("deprecation")
    private FeatureStateReportingReceiver injectFeatureStateReportingReceiver2(
        FeatureStateReportingReceiver instance) {
      FeatureStateReportingReceiver_MembersInjector.injectIoScope(instance, ioScopeCoroutineScope());
      FeatureStateReportingReceiver_MembersInjector.injectLogger(instance, (Logger) provideAppLoggerProvider.get());
      // Map keyed by Feature and rebuilt per injection by
      // mapOfFeatureAndReportFeatureStateUpdatedUseCaseBuilder().
      FeatureStateReportingReceiver_MembersInjector.injectReportStateUseCases(instance, mapOfFeatureAndReportFeatureStateUpdatedUseCase());
      return instance;
    }

    @SuppressWarnings("deprecation")
    private DebugBroadcastReceiver injectDebugBroadcastReceiver2(DebugBroadcastReceiver instance) {
      // The registry is cached, so every debug receiver instance shares one set of static intent
      // callbacks.
      DebugBroadcastReceiver_MembersInjector.injectIntentCallbackRegistry(instance, (IntentCallbackRegistry) intentCallbackRegistryProvider.get());
      DebugBroadcastReceiver_MembersInjector.injectLogger(instance, (Logger) provideAppLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the saved-state handle and the view-model lifecycle for a view-model component bound
   * to one retained component.
   */
  static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(
        SavedStateHandle handle) {
      // A null handle is rejected with NullPointerException immediately.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected with NullPointerException immediately.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CrossDeviceAccessServiceApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required, and the handle is checked first; a missing one throws
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-model component with no bindings: both maps it returns are empty, so no view model can be
   * found through it.
   */
  static final class ViewModelCImpl extends CrossDeviceAccessServiceApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    ViewModelCImpl(
        SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map getHiltViewModelMap() {
      // Collections.EMPTY_MAP is immutable, so callers must not put into the returned map.
      return Collections.EMPTY_MAP;
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      return Collections.EMPTY_MAP;
    }
  }
}
