/*
 * Dagger factory that builds AtomReporterImpl from a Logger and a ServiceManagerWrapper. The
 * container calls create once with two providers. Each later get call pulls both dependencies and
 * passes them to newInstance, which runs the constructor.
 */
package com.google.android.crossdeviceaccessservice.common.atom.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.utils.servicemanager.ServiceManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtomReporterImpl_Factory implements Factory<AtomReporterImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ServiceManagerWrapper> serviceManagerWrapperProvider;

  private AtomReporterImpl_Factory(
      Provider<Logger> loggerProvider,
      Provider<ServiceManagerWrapper> serviceManagerWrapperProvider) {
    this.loggerProvider = loggerProvider;
    this.serviceManagerWrapperProvider = serviceManagerWrapperProvider;
  }

  @Override
  public AtomReporterImpl get() {
    // Both dependencies are fetched at call time, logger first and then the wrapper, and each call
    // constructs a new AtomReporterImpl.
    return newInstance(loggerProvider.get(), serviceManagerWrapperProvider.get());
  }

  public static AtomReporterImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<ServiceManagerWrapper> serviceManagerWrapperProvider) {
    return new AtomReporterImpl_Factory(loggerProvider, serviceManagerWrapperProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold both
   * dependencies.
   */
  public static AtomReporterImpl newInstance(
      Logger logger, ServiceManagerWrapper serviceManagerWrapper) {
    return new AtomReporterImpl(logger, serviceManagerWrapper);
  }
}
