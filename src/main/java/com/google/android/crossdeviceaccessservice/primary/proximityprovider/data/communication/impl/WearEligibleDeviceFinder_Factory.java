/*
 * Assembles a WearEligibleDeviceFinder from a logger, a Wearable NodeClient, an
 * EligibleDeviceUseCase and a SelectRangingMethodUseCase. The factory keeps four providers that
 * are set once through create. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor in the same parameter order. No values are cached
 * between calls, so each get builds a new finder.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.EligibleDeviceUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.SelectRangingMethodUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearEligibleDeviceFinder_Factory implements Factory<WearEligibleDeviceFinder> {
  /**
   * All four provider fields are final and set only in the constructor, so a factory's sources
   * never change after create.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<EligibleDeviceUseCase> eligibleDeviceUseCaseProvider;

  private final Provider<SelectRangingMethodUseCase> selectRangingMethodUseCaseProvider;

  private WearEligibleDeviceFinder_Factory(Provider<Logger> loggerProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<EligibleDeviceUseCase> eligibleDeviceUseCaseProvider,
      Provider<SelectRangingMethodUseCase> selectRangingMethodUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.eligibleDeviceUseCaseProvider = eligibleDeviceUseCaseProvider;
    this.selectRangingMethodUseCaseProvider = selectRangingMethodUseCaseProvider;
  }

  @Override
  public WearEligibleDeviceFinder get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. If
    // one of them throws, the rest are skipped and no finder is built.
    return newInstance(loggerProvider.get(), nodeClientProvider.get(), eligibleDeviceUseCaseProvider.get(), selectRangingMethodUseCaseProvider.get());
  }

  public static WearEligibleDeviceFinder_Factory create(Provider<Logger> loggerProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<EligibleDeviceUseCase> eligibleDeviceUseCaseProvider,
      Provider<SelectRangingMethodUseCase> selectRangingMethodUseCaseProvider) {
    return new WearEligibleDeviceFinder_Factory(loggerProvider, nodeClientProvider, eligibleDeviceUseCaseProvider, selectRangingMethodUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a finder without going through
   * providers.
   */
  public static WearEligibleDeviceFinder newInstance(Logger logger, NodeClient nodeClient,
      EligibleDeviceUseCase eligibleDeviceUseCase,
      SelectRangingMethodUseCase selectRangingMethodUseCase) {
    return new WearEligibleDeviceFinder(logger, nodeClient, eligibleDeviceUseCase, selectRangingMethodUseCase);
  }
}
