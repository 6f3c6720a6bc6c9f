/*
 * Builds WearDataEventListenerImpl objects for dagger from two providers, a Logger and a wearable
 * NodeClient. create stores the providers, and get resolves both and passes them to newInstance.
 * Callers that already hold the two values can call newInstance directly.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.communication.wear.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WearDataEventListenerImpl_Factory implements Factory<WearDataEventListenerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private WearDataEventListenerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<NodeClient> nodeClientProvider) {
    this.loggerProvider = loggerProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public WearDataEventListenerImpl get() {
    // Arguments are evaluated left to right, so the Logger provider is queried before the
    // NodeClient provider, and each call returns a fresh listener.
    return newInstance(loggerProvider.get(), nodeClientProvider.get());
  }

  public static WearDataEventListenerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<NodeClient> nodeClientProvider) {
    return new WearDataEventListenerImpl_Factory(loggerProvider, nodeClientProvider);
  }

  public static WearDataEventListenerImpl newInstance(Logger logger, NodeClient nodeClient) {
    return new WearDataEventListenerImpl(logger, nodeClient);
  }
}
