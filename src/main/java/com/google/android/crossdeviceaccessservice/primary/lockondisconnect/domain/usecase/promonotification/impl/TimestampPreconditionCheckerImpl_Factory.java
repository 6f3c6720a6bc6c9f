/*
 * Dagger factory for TimestampPreconditionCheckerImpl. create() stores four providers: logger,
 * instant source, device lock-state repository and connection repository. get() resolves them in
 * that fixed order and hands the values to newInstance(), which passes them positionally to the
 * constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.LockStateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

/** Builds a new TimestampPreconditionCheckerImpl on every get(). */
public final class TimestampPreconditionCheckerImpl_Factory implements Factory<TimestampPreconditionCheckerImpl> {
  /**
   * The four provider fields are set only in the private constructor, so instances come only from
   * create(). Their order matches the constructor and newInstance() parameters.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<LockStateRepository> lockStateRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private TimestampPreconditionCheckerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<LockStateRepository> lockStateRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.lockStateRepositoryProvider = lockStateRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public TimestampPreconditionCheckerImpl get() {
    // Each provider is asked again on every call. An exception from any provider propagates before
    // the checker is constructed.
    return newInstance(loggerProvider.get(), instantSourceProvider.get(), lockStateRepositoryProvider.get(), connectionRepositoryProvider.get());
  }

  public static TimestampPreconditionCheckerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<LockStateRepository> lockStateRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new TimestampPreconditionCheckerImpl_Factory(loggerProvider, instantSourceProvider, lockStateRepositoryProvider, connectionRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, so callers can pass already-resolved values, such
   * as a fixed InstantSource, directly.
   */
  public static TimestampPreconditionCheckerImpl newInstance(Logger logger,
      InstantSource instantSource, LockStateRepository lockStateRepository,
      ConnectionRepository connectionRepository) {
    return new TimestampPreconditionCheckerImpl(logger, instantSource, lockStateRepository, connectionRepository);
  }
}
