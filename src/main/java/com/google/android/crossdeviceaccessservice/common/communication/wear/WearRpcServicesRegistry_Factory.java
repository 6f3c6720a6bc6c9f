/*
 * Dagger factory for WearRpcServicesRegistry, taking a Logger and a map of RPC services. The
 * providers are captured by create, and get resolves them and passes both values through
 * newInstance to the constructor.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class WearRpcServicesRegistry_Factory
    implements Factory<WearRpcServicesRegistry> {
  private final Provider<Logger> loggerProvider;

  /**
   * Raw Map type; the key and value types of the RPC service entries are left unchecked here.
   */
  private final Provider<Map> rpcServicesProvider;

  private WearRpcServicesRegistry_Factory(
      Provider<Logger> loggerProvider,
      Provider<Map> rpcServicesProvider) {
    this.loggerProvider = loggerProvider;
    this.rpcServicesProvider = rpcServicesProvider;
  }

  @Override
  public WearRpcServicesRegistry get() {
    // A new registry is constructed on every call from freshly resolved provider values.
    return newInstance(loggerProvider.get(), rpcServicesProvider.get());
  }

  public static WearRpcServicesRegistry_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Map> rpcServicesProvider) {
    return new WearRpcServicesRegistry_Factory(loggerProvider, rpcServicesProvider);
  }

  public static WearRpcServicesRegistry newInstance(
      Logger logger, Map rpcServices) {
    return new WearRpcServicesRegistry(logger, rpcServices);
  }
}
