/*
 * Builds UnlockScreenContinuousTrackerImpl for Dagger from eight providers: Logger,
 * CoroutineScope, UnlockScreenRepository, TrustGrantedRepository, Clock,
 * ReportEventTriggeredUseCase, SensorRepository and a wearable NodeClient. create() captures the
 * providers without resolving them. get() resolves all eight and hands them to newInstance, which
 * passes them to the tracker's constructor in the same order. The factory holds no other state, so
 * it can be shared and called repeatedly.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenRepository;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.ReportEventTriggeredUseCase;
import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SensorRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnlockScreenContinuousTrackerImpl_Factory implements Factory<UnlockScreenContinuousTrackerImpl> {
  // Each field holds the provider, not the value, so the dependency graph is walked only when
  // get() runs.
  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UnlockScreenRepository> unlockScreenRepositoryProvider;

  // TrustGrantedRepository comes from its own factory, which builds a new repository on each
  // get(); whether the tracker shares one with other users depends on how that binding is scoped.
  private final Provider<TrustGrantedRepository> trustGrantedRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ReportEventTriggeredUseCase> reportEventTriggeredUseCaseProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<NodeClient> nodeClientProvider;

  // Arguments are stored in parameter order with no checks, so a null provider shows up only as a
  // NullPointerException inside get().
  private UnlockScreenContinuousTrackerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UnlockScreenRepository> unlockScreenRepositoryProvider,
      Provider<TrustGrantedRepository> trustGrantedRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<ReportEventTriggeredUseCase> reportEventTriggeredUseCaseProvider,
      Provider<SensorRepository> sensorRepositoryProvider, Provider<NodeClient> nodeClientProvider) {
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
    this.unlockScreenRepositoryProvider = unlockScreenRepositoryProvider;
    this.trustGrantedRepositoryProvider = trustGrantedRepositoryProvider;
    this.clockProvider = clockProvider;
    this.reportEventTriggeredUseCaseProvider = reportEventTriggeredUseCaseProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public UnlockScreenContinuousTrackerImpl get() {
    // All eight providers are called on every invocation, left to right as Java evaluates
    // arguments, and a new tracker is constructed each time.
    return newInstance(loggerProvider.get(), scopeProvider.get(), unlockScreenRepositoryProvider.get(), trustGrantedRepositoryProvider.get(), clockProvider.get(), reportEventTriggeredUseCaseProvider.get(), sensorRepositoryProvider.get(), nodeClientProvider.get());
  }

  // The static create() is the only way to get the factory, because the constructor is private. It
  // takes the providers in the same order that newInstance takes values.
  public static UnlockScreenContinuousTrackerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UnlockScreenRepository> unlockScreenRepositoryProvider,
      Provider<TrustGrantedRepository> trustGrantedRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<ReportEventTriggeredUseCase> reportEventTriggeredUseCaseProvider,
      Provider<SensorRepository> sensorRepositoryProvider, Provider<NodeClient> nodeClientProvider) {
    return new UnlockScreenContinuousTrackerImpl_Factory(loggerProvider, scopeProvider, unlockScreenRepositoryProvider, trustGrantedRepositoryProvider, clockProvider, reportEventTriggeredUseCaseProvider, sensorRepositoryProvider, nodeClientProvider);
  }

  // Builds the tracker straight from resolved values, so code that already holds the eight
  // dependencies can skip the providers.
  public static UnlockScreenContinuousTrackerImpl newInstance(Logger logger,
      CoroutineScope scope, UnlockScreenRepository unlockScreenRepository,
      TrustGrantedRepository trustGrantedRepository, Clock clock,
      ReportEventTriggeredUseCase reportEventTriggeredUseCase, SensorRepository sensorRepository,
      NodeClient nodeClient) {
    return new UnlockScreenContinuousTrackerImpl(logger, scope, unlockScreenRepository, trustGrantedRepository, clock, reportEventTriggeredUseCase, sensorRepository, nodeClient);
  }
}
