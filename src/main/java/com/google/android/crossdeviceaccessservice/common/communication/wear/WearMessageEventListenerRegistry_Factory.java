/*
 * Dagger factory for WearMessageEventListenerRegistry, built from a Logger and a map of message
 * listeners. create stores the two providers, and each get resolves them and forwards the values
 * through newInstance to the registry constructor.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class WearMessageEventListenerRegistry_Factory
    implements Factory<WearMessageEventListenerRegistry> {
  private final Provider<Logger> loggerProvider;

  /**
   * Raw Map type, so no key or value types for the message listeners are enforced by this factory.
   */
  private final Provider<Map> messageListenersProvider;

  private WearMessageEventListenerRegistry_Factory(
      Provider<Logger> loggerProvider,
      Provider<Map> messageListenersProvider) {
    this.loggerProvider = loggerProvider;
    this.messageListenersProvider = messageListenersProvider;
  }

  @Override
  public WearMessageEventListenerRegistry get() {
    // Each call resolves the logger and then the map, and constructs a new registry from them.
    return newInstance(loggerProvider.get(), messageListenersProvider.get());
  }

  public static WearMessageEventListenerRegistry_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Map> messageListenersProvider) {
    return new WearMessageEventListenerRegistry_Factory(loggerProvider, messageListenersProvider);
  }

  public static WearMessageEventListenerRegistry newInstance(
      Logger logger, Map messageListeners) {
    return new WearMessageEventListenerRegistry(logger, messageListeners);
  }
}
