/*
 * Dagger factory for WearDataEventListenerRegistry, which is built from a Logger and a map of data
 * event listeners. create captures the two providers, and get resolves them and hands both values
 * to newInstance, which calls the registry constructor.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class WearDataEventListenerRegistry_Factory
    implements Factory<WearDataEventListenerRegistry> {
  private final Provider<Logger> loggerProvider;

  /**
   * Typed as a raw Map, so the key and value types the registry works with are not checked at this
   * point.
   */
  private final Provider<Map> dataEventListenersProvider;

  private WearDataEventListenerRegistry_Factory(
      Provider<Logger> loggerProvider,
      Provider<Map> dataEventListenersProvider) {
    this.loggerProvider = loggerProvider;
    this.dataEventListenersProvider = dataEventListenersProvider;
  }

  @Override
  public WearDataEventListenerRegistry get() {
    // Each call builds a new registry; whether the listener map instance is shared across
    // registries depends on what the provider returns.
    return newInstance(loggerProvider.get(), dataEventListenersProvider.get());
  }

  public static WearDataEventListenerRegistry_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Map> dataEventListenersProvider) {
    return new WearDataEventListenerRegistry_Factory(loggerProvider, dataEventListenersProvider);
  }

  public static WearDataEventListenerRegistry newInstance(
      Logger logger, Map dataEventListeners) {
    return new WearDataEventListenerRegistry(logger, dataEventListeners);
  }
}
