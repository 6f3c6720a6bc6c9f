package com.google.android.crossdeviceaccessservice.primary.core;

import android.app.Service;

import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier;
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.impl.AppSignatureVerifierImpl_Factory;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.CrossDeviceUnlockService;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.CrossDeviceUnlockService_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl.CrossDeviceUnlockPrimaryServiceImpl;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl.CrossDeviceUnlockPrimaryServiceImpl_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.TrustAgentUtils;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.HandleBiometricAuthUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.impl.HandleBiometricAuthUseCaseImpl_Factory;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl.HandleBluetoothAdapterStateUseCaseImpl;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl.HandleDisconnectionUseCaseImpl;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl.HandlePermissionRevokedUseCaseImpl;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl.HandleReconnectionUseCaseImpl;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.service.ProximityProviderService;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.service.ProximityProviderService_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.SharedWearableListenerService;
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.SharedWearableListenerService_MembersInjector;
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.WearMigrationDataItemListenerRegistry_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Component for one Android Service instance. Bindings wrapped in DoubleCheck are created once per
 * component, so once per service. Plain factories and the helper methods below build a new object
 * on every request.
 */
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl extends CrossDeviceAccessServiceApplication_HiltComponents$ServiceC {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  private final Service service;

  Provider appSignatureVerifierImplProvider;

  Provider<AppSignatureVerifier> bindAppSignatureVerifierProvider;

  Provider handleBiometricAuthUseCaseImplProvider;

  Provider<HandleBiometricAuthUseCase> bindBiometricAuthUseCaseProvider;

  Provider<Service> serviceProvider;

  Provider setOfWearMigrationDataItemListenerProvider;

  Provider wearMigrationDataItemListenerRegistryProvider;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;
    this.service = serviceParam;

    // initialize reads singletonCImpl, so it must run after that field is assigned. The service is
    // passed in explicitly because the field-backed providers are built there.
    initialize(serviceParam);

  }

  /**
   * Not cached: each call builds a new TrustAgentUtils from the singleton's data client and
   * logger.
   */
  TrustAgentUtils trustAgentUtils() {
    return new TrustAgentUtils(singletonCImpl.dataClient(), (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
  }

  @SuppressWarnings("unchecked")
  HandleBluetoothAdapterStateUseCaseImpl handleBluetoothAdapterStateUseCaseImpl(
      ) {
    // The service itself and the application context are both passed. The biometric use case comes
    // from this component's scoped provider, so it is the one instance shared by this service.
    return new HandleBluetoothAdapterStateUseCaseImpl(service, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get(), (com.google.android.crossdeviceaccessservice.common.time.clock.Clock) singletonCImpl.bindClockProvider.get(), (com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper) singletonCImpl.bindNotificationHelperProvider.get(), (com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository) singletonCImpl.bindDeviceLockRepositoryProvider.get(), bindBiometricAuthUseCaseProvider.get(), singletonCImpl.reportEventOccurredUseCaseImpl());
  }

  @SuppressWarnings("unchecked")
  HandleDisconnectionUseCaseImpl handleDisconnectionUseCaseImpl(
      ) {
    // Built fresh on each call. It shares the same HandleBiometricAuthUseCase as the other
    // lock-on-disconnect use cases of this service.
    return new HandleDisconnectionUseCaseImpl(service, (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get(), (com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository) singletonCImpl.bindDeviceLockRepositoryProvider.get(), bindBiometricAuthUseCaseProvider.get(), singletonCImpl.reportEventOccurredUseCaseImpl());
  }

  @SuppressWarnings("unchecked")
  HandlePermissionRevokedUseCaseImpl handlePermissionRevokedUseCaseImpl(
      ) {
    return new HandlePermissionRevokedUseCaseImpl(service, (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get(), (com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository) singletonCImpl.bindDeviceLockRepositoryProvider.get(), bindBiometricAuthUseCaseProvider.get(), singletonCImpl.reportEventOccurredUseCaseImpl(), (com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository) singletonCImpl.bindEnrollmentRepositoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  HandleReconnectionUseCaseImpl handleReconnectionUseCaseImpl(
      ) {
    // Unlike its siblings, this one takes no biometric use case, only the cancellation channel
    // from the singleton component.
    return new HandleReconnectionUseCaseImpl(service, (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get(), (com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthCancellationChannel) singletonCImpl.biometricAuthCancellationChannelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Service serviceParam) {
    // Unscoped: every get() on this provider would build a new verifier, so it is only used
    // through the DoubleCheck wrapper below.
    this.appSignatureVerifierImplProvider = AppSignatureVerifierImpl_Factory.create(singletonCImpl.provideContextProvider, singletonCImpl.provideAppLoggerProvider);
    // DoubleCheck builds the verifier lazily on the first get() and then returns that same
    // instance for the life of this component.
    this.bindAppSignatureVerifierProvider = DoubleCheck.provider((Provider) appSignatureVerifierImplProvider);
    // Wraps the already existing service so that factory-based bindings receive this exact
    // instance. It must be assigned before the next line, because the factory keeps the reference
    // it is given.
    this.serviceProvider = InstanceFactory.create(serviceParam);
    this.handleBiometricAuthUseCaseImplProvider = HandleBiometricAuthUseCaseImpl_Factory.create(serviceProvider, singletonCImpl.provideMainScopeProvider, singletonCImpl.provideLockOnDisconnectLoggerProvider, singletonCImpl.bindDeviceLockRepositoryProvider, singletonCImpl.biometricAuthResultChannelProvider, singletonCImpl.reportEventOccurredUseCaseImplProvider2, singletonCImpl.bindLockOnDisconnectHistoryProvider);
    // One HandleBiometricAuthUseCase per service component, shared by every use case built by the
    // helper methods above.
    this.bindBiometricAuthUseCaseProvider = DoubleCheck.provider((Provider) handleBiometricAuthUseCaseImplProvider);
    // The set provider must exist before the registry factory on the next line captures it.
    this.setOfWearMigrationDataItemListenerProvider = setOfWearMigrationDataItemListenerBuilder(serviceParam);
    this.wearMigrationDataItemListenerRegistryProvider = WearMigrationDataItemListenerRegistry_Factory.create(singletonCImpl.provideAppLoggerProvider, setOfWearMigrationDataItemListenerProvider);
  }

  @SuppressWarnings("unchecked")
  SetFactory setOfWearMigrationDataItemListenerBuilder(
      Service serviceParam) {
    // Sized for one single-element provider and zero collection providers. The resulting set
    // therefore holds exactly one element, the CDU migration listener from the singleton
    // component.
    return SetFactory.builder(1, 0)
        .addProvider(singletonCImpl.cduWearMigrationDataItemListenerImplProvider)
        .build();
  }

  /**
   * The public inject methods delegate to private helpers that return the instance. Android
   * creates the service, and these calls only fill its fields.
   */
  @Override
  public void injectCrossDeviceUnlockService(CrossDeviceUnlockService service) {
    injectCrossDeviceUnlockService2(service);
  }

  @Override
  public void injectCrossDeviceUnlockPrimaryServiceImpl(
      CrossDeviceUnlockPrimaryServiceImpl impl) {
    injectCrossDeviceUnlockPrimaryServiceImpl2(impl);
  }

  @Override
  public void injectLockOnDisconnectService(LockOnDisconnectService service) {
    injectLockOnDisconnectService2(service);
  }

  @Override
  public void injectProximityProviderService(ProximityProviderService service) {
    injectProximityProviderService2(service);
  }

  @Override
  public void injectSharedWearableListenerService(SharedWearableListenerService service) {
    injectSharedWearableListenerService2(service);
  }

  @SuppressWarnings("unchecked")
  private CrossDeviceUnlockService injectCrossDeviceUnlockService2(CrossDeviceUnlockService instance) {
    // Each get() below resolves through the singleton component's providers, so scoped bindings
    // there are shared across services.
    CrossDeviceUnlockService_MembersInjector.injectHandleUnlockUseCase(instance, (com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.HandleUnlockUseCase) singletonCImpl.bindHandleUnlockUseCaseProvider.get());
    CrossDeviceUnlockService_MembersInjector.injectLogger(instance, (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
    CrossDeviceUnlockService_MembersInjector.injectNotificationHelper(instance, (com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification.NotificationHelper) singletonCImpl.bindNotificationHelperProvider2.get());
    CrossDeviceUnlockService_MembersInjector.injectScope(instance, singletonCImpl.ioScopeCoroutineScope());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CrossDeviceUnlockPrimaryServiceImpl injectCrossDeviceUnlockPrimaryServiceImpl2(
      CrossDeviceUnlockPrimaryServiceImpl instance) {
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectAccessibilityUseCase(instance, singletonCImpl.bindAccessibilityUseCaseProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectApmUtils(instance, singletonCImpl.bindApmUtilsProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectAppSignatureVerifier(instance, bindAppSignatureVerifierProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectCapabilityChecker(instance, singletonCImpl.capabilityCheckerImpl());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectCheckDeviceSecureUseCase(instance, singletonCImpl.bindCheckDeviceSecureUseCaseProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectEnrollmentRecordDataRepo(instance, singletonCImpl.provideCduEnrollmentRecordDataRepoProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectEnrollmentRepository(instance, singletonCImpl.bindCrossDeviceUnlockEnrollmentRepositoryProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectEnrollmentTracker(instance, singletonCImpl.bindEnrollmentTrackerProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectEnrollmentUseCase(instance, singletonCImpl.provideEnrollmentUseCaseProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectInstantSource(instance, singletonCImpl.provideInstantSourceProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectKeyStoreSigner(instance, singletonCImpl.bindKeystoreSignerProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectLogger(instance, singletonCImpl.provideCrossDeviceUnlockLoggerProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectReportEnrollmentStateChangeUseCase(instance, singletonCImpl.bindReportEnrollmentStateChangeUseCaseProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectReportEventOccurredUseCase(instance, singletonCImpl.bindReportEventOccurredUseCaseProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectScope(instance, singletonCImpl.ioScopeCoroutineScope());
    // A new TrustAgentUtils is made per injection, not shared with other services.
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectTrustAgentUtils(instance, trustAgentUtils());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectUserAuthenticationUseCase(instance, singletonCImpl.provideUserAuthenticationUseCaseProvider.get());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectUwbRangingUtils(instance, singletonCImpl.uwbRangingUtils());
    CrossDeviceUnlockPrimaryServiceImpl_MembersInjector.injectWatchRangingCapabilitiesRepository(instance, singletonCImpl.watchRangingCapabilitiesRepositoryImpl());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private LockOnDisconnectService injectLockOnDisconnectService2(LockOnDisconnectService instance) {
    LockOnDisconnectService_MembersInjector.injectCheckPreconditionUseCase(instance, singletonCImpl.checkPreconditionUseCaseImpl());
    LockOnDisconnectService_MembersInjector.injectClock(instance, (com.google.android.crossdeviceaccessservice.common.time.clock.Clock) singletonCImpl.bindClockProvider.get());
    LockOnDisconnectService_MembersInjector.injectDeviceLockRepository(instance, (com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository) singletonCImpl.bindDeviceLockRepositoryProvider.get());
    // These four use cases are built new on every injection, each bound to this component's
    // service instance.
    LockOnDisconnectService_MembersInjector.injectHandleBluetoothAdapterStateUseCase(instance, handleBluetoothAdapterStateUseCaseImpl());
    LockOnDisconnectService_MembersInjector.injectHandleDisconnectionUseCase(instance, handleDisconnectionUseCaseImpl());
    LockOnDisconnectService_MembersInjector.injectHandlePermissionRevokedUseCase(instance, handlePermissionRevokedUseCaseImpl());
    LockOnDisconnectService_MembersInjector.injectHandleReconnectionUseCase(instance, handleReconnectionUseCaseImpl());
    LockOnDisconnectService_MembersInjector.injectInstantSource(instance, (java.time.InstantSource) singletonCImpl.provideInstantSourceProvider.get());
    LockOnDisconnectService_MembersInjector.injectLockEventDataStore(instance, (com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore) singletonCImpl.bindLockEventDataStoreProvider.get());
    LockOnDisconnectService_MembersInjector.injectLogger(instance, (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideLockOnDisconnectLoggerProvider.get());
    LockOnDisconnectService_MembersInjector.injectNotificationHelper(instance, (com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper) singletonCImpl.bindNotificationHelperProvider.get());
    LockOnDisconnectService_MembersInjector.injectScope(instance, singletonCImpl.ioScopeCoroutineScope());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ProximityProviderService injectProximityProviderService2(
      ProximityProviderService instance) {
    ProximityProviderService_MembersInjector.injectLogger(instance, (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideProximityProviderLoggerProvider.get());
    ProximityProviderService_MembersInjector.injectProximityRepository(instance, (com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository) singletonCImpl.bindProximityRepositoryProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SharedWearableListenerService injectSharedWearableListenerService2(
      SharedWearableListenerService instance) {
    SharedWearableListenerService_MembersInjector.injectDataEventListenersRegistry(instance, (com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry) singletonCImpl.wearDataEventListenerRegistryProvider.get());
    SharedWearableListenerService_MembersInjector.injectLogger(instance, (com.google.android.crossdeviceaccessservice.common.logger.system.Logger) singletonCImpl.provideAppLoggerProvider.get());
    SharedWearableListenerService_MembersInjector.injectMessageListenersRegistry(instance, (com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry) singletonCImpl.wearMessageEventListenerRegistryProvider.get());
    SharedWearableListenerService_MembersInjector.injectRpcServicesRegistry(instance, (com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry) singletonCImpl.wearRpcServicesRegistryProvider.get());
    // The Provider itself is injected, not a registry. The registry factory is unscoped, so every
    // get() the service makes builds a new registry over the one-element listener set.
    SharedWearableListenerService_MembersInjector.injectWearMigrationDataItemListenerRegistryProvider(instance, wearMigrationDataItemListenerRegistryProvider);
    return instance;
  }
}
