/*
 * Builds a CduBluetoothBroadcastReceiverUseCaseImpl from a device-secure check use case and a
 * Logger, each pulled from its own provider. create wraps the two providers, get resolves them and
 * passes them to newInstance, and newInstance calls the constructor, so each get call yields a
 * fresh object.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.bluetooth.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicesecure.CheckDeviceSecureUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CduBluetoothBroadcastReceiverUseCaseImpl_Factory implements Factory<CduBluetoothBroadcastReceiverUseCaseImpl> {
  private final Provider<CheckDeviceSecureUseCase> checkDeviceSecureUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private so that instances come only from create; the providers are kept as given and read
   * again on each get.
   */
  private CduBluetoothBroadcastReceiverUseCaseImpl_Factory(
      Provider<CheckDeviceSecureUseCase> checkDeviceSecureUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.checkDeviceSecureUseCaseProvider = checkDeviceSecureUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CduBluetoothBroadcastReceiverUseCaseImpl get() {
    return newInstance(checkDeviceSecureUseCaseProvider.get(), loggerProvider.get());
  }

  public static CduBluetoothBroadcastReceiverUseCaseImpl_Factory create(
      Provider<CheckDeviceSecureUseCase> checkDeviceSecureUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new CduBluetoothBroadcastReceiverUseCaseImpl_Factory(checkDeviceSecureUseCaseProvider, loggerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding the values can skip the
   * providers.
   */
  public static CduBluetoothBroadcastReceiverUseCaseImpl newInstance(
      CheckDeviceSecureUseCase checkDeviceSecureUseCase, Logger logger) {
    return new CduBluetoothBroadcastReceiverUseCaseImpl(checkDeviceSecureUseCase, logger);
  }
}
