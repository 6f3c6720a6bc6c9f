/*
 * Builds LockWithGracePeriodUseCaseImpl objects for Dagger from six dependency providers. The
 * constructor is private, so callers get the factory through create. Each call to get asks every
 * provider for one value and passes the values, in constructor order, to newInstance, which calls
 * the constructor. Because newInstance always uses new, every get returns a separate use case
 * object. Any sharing of dependencies depends on what the providers return.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class LockWithGracePeriodUseCaseImpl_Factory implements Factory {
  /**
   * The fields hold raw Provider values that return Object, so get has to cast each result. A
   * provider bound to the wrong type only fails with a ClassCastException when get runs, not when
   * create builds the factory.
   */
  private final Provider contextProvider;

  private final Provider loggerProvider;

  private final Provider clockProvider;

  private final Provider instantSourceProvider;

  private final Provider lockEventDataStoreProvider;

  private final Provider reportEventOccurredUseCaseProvider;

  private LockWithGracePeriodUseCaseImpl_Factory(Provider contextProvider,
      Provider loggerProvider, Provider clockProvider, Provider instantSourceProvider,
      Provider lockEventDataStoreProvider, Provider reportEventOccurredUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.lockEventDataStoreProvider = lockEventDataStoreProvider;
    this.reportEventOccurredUseCaseProvider = reportEventOccurredUseCaseProvider;
  }

  @Override
  public LockWithGracePeriodUseCaseImpl get() {
    // The arguments are evaluated left to right, so the context provider is asked first and the
    // report use case provider last. If one provider throws, construction stops and the later
    // providers are never asked.
    return newInstance((Context) contextProvider.get(), (Logger) loggerProvider.get(), (Clock) clockProvider.get(), (InstantSource) instantSourceProvider.get(), (LockEventDataStore) lockEventDataStoreProvider.get(), (ReportEventOccurredUseCase) reportEventOccurredUseCaseProvider.get());
  }

  public static LockWithGracePeriodUseCaseImpl_Factory create(Provider contextProvider,
      Provider loggerProvider, Provider clockProvider, Provider instantSourceProvider,
      Provider lockEventDataStoreProvider, Provider reportEventOccurredUseCaseProvider) {
    return new LockWithGracePeriodUseCaseImpl_Factory(contextProvider, loggerProvider, clockProvider, instantSourceProvider, lockEventDataStoreProvider, reportEventOccurredUseCaseProvider);
  }

  /**
   * Code that already holds all six dependencies can call this to build the use case without
   * providers, using the same argument order as get.
   */
  public static LockWithGracePeriodUseCaseImpl newInstance(Context context, Logger logger,
      Clock clock, InstantSource instantSource, LockEventDataStore lockEventDataStore,
      ReportEventOccurredUseCase reportEventOccurredUseCase) {
    return new LockWithGracePeriodUseCaseImpl(context, logger, clock, instantSource, lockEventDataStore, reportEventOccurredUseCase);
  }
}
