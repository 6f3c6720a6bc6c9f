/*
 * Supplies RpcServiceImpl objects to the dagger graph: create wraps a Logger provider, and each
 * get pulls one Logger from it and hands it to newInstance, which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.communication.wear.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RpcServiceImpl_Factory implements Factory<RpcServiceImpl> {
  private final Provider<Logger> loggerProvider;

  private RpcServiceImpl_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RpcServiceImpl get() {
    // This class caches nothing, so every call yields a new RpcServiceImpl.
    return newInstance(loggerProvider.get());
  }

  public static RpcServiceImpl_Factory create(Provider<Logger> loggerProvider) {
    return new RpcServiceImpl_Factory(loggerProvider);
  }

  public static RpcServiceImpl newInstance(Logger logger) {
    return new RpcServiceImpl(logger);
  }
}
