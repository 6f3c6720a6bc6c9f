/*
 * Creates ReportImmediateUnlockUseCaseImpl objects for Dagger from a logger, an InstantSource
 * clock, an atom reporter and a lock-event data store. create wraps the four providers in a
 * factory. get takes one value from each, and newInstance passes them straight to the constructor.
 * Each get builds a new object, and the factory keeps none.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.impl;

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

/**
 * Class responsible for the creation of instances of {@link ReportImmediateUnlockUseCaseImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportImmediateUnlockUseCaseImpl_Factory implements Factory<ReportImmediateUnlockUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  // The clock arrives as a java.time.InstantSource rather than through direct system-time calls,
  // so any source of instants can be supplied, including a fixed one.
  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<LockEventDataStore> lockEventDataStoreProvider;

  private ReportImmediateUnlockUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider, Provider<AtomReporter> atomReporterProvider,
      Provider<LockEventDataStore> lockEventDataStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.lockEventDataStoreProvider = lockEventDataStoreProvider;
  }

  @Override
  public ReportImmediateUnlockUseCaseImpl get() {
    // Providers are read in argument order. An exception from any of them propagates out of get,
    // and no use case is built.
    return newInstance(loggerProvider.get(), instantSourceProvider.get(), atomReporterProvider.get(), lockEventDataStoreProvider.get());
  }

  public static ReportImmediateUnlockUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider, Provider<AtomReporter> atomReporterProvider,
      Provider<LockEventDataStore> lockEventDataStoreProvider) {
    return new ReportImmediateUnlockUseCaseImpl_Factory(loggerProvider, instantSourceProvider, atomReporterProvider, lockEventDataStoreProvider);
  }

  // Forwards the four dependencies unchanged. No null or validity checks happen here, so any such
  // checks belong to the constructor.
  public static ReportImmediateUnlockUseCaseImpl newInstance(Logger logger,
      InstantSource instantSource, AtomReporter atomReporter,
      LockEventDataStore lockEventDataStore) {
    return new ReportImmediateUnlockUseCaseImpl(logger, instantSource, atomReporter, lockEventDataStore);
  }
}
