/*
 * Builds ProximityDebugCommandsReceiver instances by resolving a logger, a ProximityRepository, a
 * coroutine scope and a NodeClient from stored providers. create does nothing but keep the four
 * providers in a new factory. get then resolves them in that order each time it is called and
 * passes them to newInstance, which constructs the receiver.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Produces {@link ProximityDebugCommandsReceiver} for
 * Providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProximityDebugCommandsReceiver_Factory implements Factory<ProximityDebugCommandsReceiver> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ProximityRepository> proximityRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NodeClient> nodeClientProvider;

  // Providers are only stored here; a null one goes unnoticed until get calls it.
  private ProximityDebugCommandsReceiver_Factory(Provider<Logger> loggerProvider,
      Provider<ProximityRepository> proximityRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<NodeClient> nodeClientProvider) {
    this.loggerProvider = loggerProvider;
    this.proximityRepositoryProvider = proximityRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public ProximityDebugCommandsReceiver get() {
    // Each call constructs a new receiver, with the scope resolved before the NodeClient. Because
    // the four parameter types all differ, a mismatched argument order would fail to compile
    // rather than misroute a dependency.
    return newInstance(loggerProvider.get(), proximityRepositoryProvider.get(), scopeProvider.get(), nodeClientProvider.get());
  }

  public static ProximityDebugCommandsReceiver_Factory create(Provider<Logger> loggerProvider,
      Provider<ProximityRepository> proximityRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<NodeClient> nodeClientProvider) {
    return new ProximityDebugCommandsReceiver_Factory(loggerProvider, proximityRepositoryProvider, scopeProvider, nodeClientProvider);
  }

  // Lets callers pass ready values and bypass the providers entirely.
  public static ProximityDebugCommandsReceiver newInstance(Logger logger,
      ProximityRepository proximityRepository, CoroutineScope scope, NodeClient nodeClient) {
    return new ProximityDebugCommandsReceiver(logger, proximityRepository, scope, nodeClient);
  }
}
