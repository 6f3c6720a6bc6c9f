/*
 * Dagger factory for ReportEventOccurredUseCaseImpl: a component obtains it through create() with
 * five providers and then calls get() whenever it needs an instance. On each call, get() pulls a
 * value from every provider and passes them, in constructor order, to newInstance. Whether two
 * instances share a dependency depends on the scoping of each provider, not on this class.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

/**
 * Builds ReportEventOccurredUseCaseImpl from five providers; every get() returns a new instance.
 */
public final class ReportEventOccurredUseCaseImpl_Factory implements Factory<ReportEventOccurredUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<LockEventDataStore> lockEventDataStoreProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private ReportEventOccurredUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<LockEventDataStore> lockEventDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.lockEventDataStoreProvider = lockEventDataStoreProvider;
  }

  @Override
  public ReportEventOccurredUseCaseImpl get() {
    // Providers are read on every call and never cached here, and the argument order must follow
    // the constructor's parameter order.
    return newInstance(contextProvider.get(), loggerProvider.get(), instantSourceProvider.get(),
        atomReporterProvider.get(), lockEventDataStoreProvider.get());
  }

  public static ReportEventOccurredUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<InstantSource> instantSourceProvider,
      Provider<AtomReporter> atomReporterProvider,
      Provider<LockEventDataStore> lockEventDataStoreProvider) {
    return new ReportEventOccurredUseCaseImpl_Factory(contextProvider, loggerProvider,
        instantSourceProvider, atomReporterProvider, lockEventDataStoreProvider);
  }

  public static ReportEventOccurredUseCaseImpl newInstance(Context context, Logger logger,
      InstantSource instantSource, AtomReporter atomReporter,
      LockEventDataStore lockEventDataStore) {
    // This is the one place the constructor is called, so any change to its parameters must be
    // mirrored here, in get() and in create().
    return new ReportEventOccurredUseCaseImpl(context, logger, instantSource, atomReporter,
        lockEventDataStore);
  }
}
