/*
 * Builds WearMigrationDataItemListenerRegistry objects from a logger provider and a provider of a
 * listener set. get() pulls a fresh value from each provider and passes both to newInstance, which
 * calls the constructor. create() wraps the two providers, and newInstance can be called directly
 * when the values are already at hand.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class WearMigrationDataItemListenerRegistry_Factory implements Factory<WearMigrationDataItemListenerRegistry> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Set> migrationDataEventListenersProvider;

  private WearMigrationDataItemListenerRegistry_Factory(Provider<Logger> loggerProvider,
      Provider<Set> migrationDataEventListenersProvider) {
    this.loggerProvider = loggerProvider;
    this.migrationDataEventListenersProvider = migrationDataEventListenersProvider;
  }

  @Override
  public WearMigrationDataItemListenerRegistry get() {
    // Each call builds a new registry, since nothing is cached in this factory.
    return newInstance(loggerProvider.get(), migrationDataEventListenersProvider.get());
  }

  public static WearMigrationDataItemListenerRegistry_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Set> migrationDataEventListenersProvider) {
    return new WearMigrationDataItemListenerRegistry_Factory(loggerProvider, migrationDataEventListenersProvider);
  }

  public static WearMigrationDataItemListenerRegistry newInstance(Logger logger,
      Set migrationDataEventListeners) {
    return new WearMigrationDataItemListenerRegistry(logger, migrationDataEventListeners);
  }
}
