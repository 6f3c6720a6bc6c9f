package com.google.android.crossdeviceaccessservice.associated.core;

import android.app.Service;

import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduPersistentProcessTrustAgentService;
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService;
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CduPersistentProcessCrossDeviceUnlockAssociatedService;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CrossDeviceUnlockAssociatedServiceBinder;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.CrossDeviceUnlockAssociatedService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.utils.GoogleSignatureVerifier;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.AssociatedWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.AssociatedWearableListenerService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.CheckPreconditionUseCase;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityForegroundService;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityForegroundService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.service.ProximityWearableListenerService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.PersistentSharedWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.SharedWearableListenerService;
import com.google.android.crossdeviceaccessservice.associated.shared.communication.wear.SharedWearableListenerService_MembersInjector;
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearListenerDispatcher;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.reminder.ReminderUseCase;
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils.RangingMethodUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier;
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.impl.AppSignatureVerifierImpl_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Map;

/**
 * One instance of this component serves one Service being injected. The AppSignatureVerifier
 * binding is cached per component instance. Every other dependency comes from the shared
 * singletonCImpl.
 */
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl extends CrossDeviceAccessServiceApplication_HiltComponents$ServiceC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  Provider appSignatureVerifierImplProvider;

  Provider bindAppSignatureVerifierProvider;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;
    // initialize must run before any inject or factory method below, because
    // googleSignatureVerifier() reads bindAppSignatureVerifierProvider and would see null
    // otherwise.
    initialize(serviceParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Service serviceParam) {
    // This factory provider builds a new AppSignatureVerifierImpl on every get(), using the
    // application context and the app logger from the singleton component.
    this.appSignatureVerifierImplProvider = AppSignatureVerifierImpl_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideAppLoggerProvider);
    // DoubleCheck builds the verifier on the first get(), under a lock, and returns that same
    // instance on every later get() from this component. Unwrapping it would give each
    // GoogleSignatureVerifier its own verifier.
    this.bindAppSignatureVerifierProvider = DoubleCheck.provider(appSignatureVerifierImplProvider);
  }

  /**
   * Each public inject method hands off to a private variant that fills the fields and returns the
   * same instance it received.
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
   * The persistent-process trust agent is filled through CduTrustAgentService_MembersInjector,
   * with exactly the same list as injectCduTrustAgentService2. A field added to one list must be
   * added to the other.
   */
  @SuppressWarnings("unchecked")
  private CduPersistentProcessTrustAgentService injectCduPersistentProcessTrustAgentService2(
      CduPersistentProcessTrustAgentService instance) {
    CduTrustAgentService_MembersInjector.injectClock(instance, (Clock) singletonCImpl.bindClockProvider.get());
    // Some arguments pass the Provider itself, with no get() call. The service resolves those
    // objects only when it uses them. Switching an argument between a Provider and get() changes
    // when the object is created and the parameter type the injector expects.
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
   * A new CrossDeviceUnlockAssociatedServiceBinder is built for each injected service. It is not
   * shared across services.
   */
  @SuppressWarnings("unchecked")
  private CduPersistentProcessCrossDeviceUnlockAssociatedService injectCduPersistentProcessCrossDeviceUnlockAssociatedService2(
      CduPersistentProcessCrossDeviceUnlockAssociatedService instance) {
    CrossDeviceUnlockAssociatedService_MembersInjector.injectBinder(instance, crossDeviceUnlockAssociatedServiceBinder());
    CrossDeviceUnlockAssociatedService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AssociatedWearableListenerService injectAssociatedWearableListenerService2(
      AssociatedWearableListenerService instance) {
    // This listener uses the left-behind logger and the left-behind enrollment repository, not the
    // cross-device-unlock ones used by the trust agents.
    AssociatedWearableListenerService_MembersInjector.injectDispatcher(instance, (WearListenerDispatcher) singletonCImpl.wearListenerDispatcherProvider.get());
    AssociatedWearableListenerService_MembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) singletonCImpl.provideLeftBehindEnrollmentRepositoryProvider.get());
    AssociatedWearableListenerService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LeftBehindService injectLeftBehindService2(LeftBehindService instance) {
    LeftBehindService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideLeftBehindLoggerProvider.get());
    LeftBehindService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) singletonCImpl.bindNotificationHelperProvider.get());
    LeftBehindService_MembersInjector.injectReminderActionUseCase(instance, (ReminderActionUseCase) singletonCImpl.bindReminderActionUseCaseProvider.get());
    LeftBehindService_MembersInjector.injectReminderUseCase(instance, (ReminderUseCase) singletonCImpl.bindReminderUseCaseProvider.get());
    LeftBehindService_MembersInjector.injectSoundPoolHelper(instance, (SoundPoolHelper) singletonCImpl.bindSoundPoolHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ProximityForegroundService injectProximityForegroundService2(
      ProximityForegroundService instance) {
    ProximityForegroundService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideProximityProviderLoggerProvider.get());
    ProximityForegroundService_MembersInjector.injectMessageClient(instance, singletonCImpl.messageClient());
    // The ranger map is built at injection time, so both rangers are obtained from their providers
    // here, even if only one is ever used.
    ProximityForegroundService_MembersInjector.injectRangerMap(instance, mapOfIntegerAndRanger());
    // Each call to rangingMethodUtils() makes a new object. This service and
    // ProximityWearableListenerService therefore never share one.
    ProximityForegroundService_MembersInjector.injectRangingMethodUtils(instance, rangingMethodUtils());
    ProximityForegroundService_MembersInjector.injectScope(instance, singletonCImpl.ioScopeCoroutineScope());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ProximityWearableListenerService injectProximityWearableListenerService2(
      ProximityWearableListenerService instance) {
    ProximityWearableListenerService_MembersInjector.injectCheckPreconditionUseCase(instance, (CheckPreconditionUseCase) singletonCImpl.bindCheckPreconditionUseCaseProvider2.get());
    ProximityWearableListenerService_MembersInjector.injectLogger(instance, (Logger) singletonCImpl.provideProximityProviderLoggerProvider.get());
    ProximityWearableListenerService_MembersInjector.injectRangingMethodUtils(instance, rangingMethodUtils());
    return instance;
  }

  /**
   * Both shared listener variants go through SharedWearableListenerService_MembersInjector with
   * the same four providers. Keep the two lists identical.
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

  @SuppressWarnings("unchecked")
  GoogleSignatureVerifier googleSignatureVerifier() {
    // A new GoogleSignatureVerifier is made on each call. Within this component it always wraps
    // the same cached AppSignatureVerifier.
    return new GoogleSignatureVerifier(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AppSignatureVerifier) bindAppSignatureVerifierProvider.get(), (Logger) singletonCImpl.provideAppLoggerProvider.get());
  }

  @SuppressWarnings("unchecked")
  CrossDeviceUnlockAssociatedServiceBinder crossDeviceUnlockAssociatedServiceBinder() {
    return new CrossDeviceUnlockAssociatedServiceBinder((Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get(), googleSignatureVerifier(), (TrustGrantedRepository) singletonCImpl.trustGrantedRepositoryProvider.get(), (Clock) singletonCImpl.bindClockProvider.get());
  }

  @SuppressWarnings("unchecked")
  Map mapOfIntegerAndRanger() {
    // The map is rebuilt on every call. Nothing here caches it.
    return mapOfIntegerAndRangerBuilder();
  }

  @SuppressWarnings("unchecked")
  Map mapOfIntegerAndRangerBuilder() {
    // The capacity of 2 matches the two entries put below. Adding a ranger means adding a put with
    // a new key and raising the capacity.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
    // Keys are fixed ints: 1 maps to the bindCsRangerProvider ranger and 0 to the
    // bindRangerProvider ranger. Code that reads the map must use these same keys.
    mapBuilder.put(1, singletonCImpl.bindCsRangerProvider.get());
    mapBuilder.put(0, singletonCImpl.bindRangerProvider.get());
    // The built map is unmodifiable, so callers cannot add or replace rangers.
    return mapBuilder.build();
  }

  @SuppressWarnings("unchecked")
  RangingMethodUtils rangingMethodUtils() {
    // Each call creates a separate RangingMethodUtils around the proximity-provider logger.
    return new RangingMethodUtils((Logger) singletonCImpl.provideProximityProviderLoggerProvider.get());
  }
}
