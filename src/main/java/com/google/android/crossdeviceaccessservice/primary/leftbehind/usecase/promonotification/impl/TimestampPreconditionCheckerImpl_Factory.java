/*
 * Supplies TimestampPreconditionCheckerImpl instances through Dagger's Factory interface. The
 * factory holds providers for a logger, an instant source and a connection repository. Each get
 * call reads all three once, in that order, and passes them to newInstance, which calls the
 * constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class TimestampPreconditionCheckerImpl_Factory implements Factory<TimestampPreconditionCheckerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InstantSource> instantSourceProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private TimestampPreconditionCheckerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public TimestampPreconditionCheckerImpl get() {
    return newInstance(
        loggerProvider.get(), instantSourceProvider.get(), connectionRepositoryProvider.get());
  }

  public static TimestampPreconditionCheckerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new TimestampPreconditionCheckerImpl_Factory(loggerProvider, instantSourceProvider, connectionRepositoryProvider);
  }

  /**
   * Builds the checker directly from ready dependencies, with no provider lookup and no argument
   * checks.
   */
  public static TimestampPreconditionCheckerImpl newInstance(Logger logger,
      InstantSource instantSource, ConnectionRepository connectionRepository) {
    return new TimestampPreconditionCheckerImpl(logger, instantSource, connectionRepository);
  }
}
