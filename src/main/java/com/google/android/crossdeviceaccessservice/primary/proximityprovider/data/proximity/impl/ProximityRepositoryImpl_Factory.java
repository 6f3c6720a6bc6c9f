/*
 * Produces ProximityRepositoryImpl objects from nine dependencies, among them a Context, a
 * Messenger, a Wearable MessageClient, a Clock and a map of range validators. create stores nine
 * providers. Each get asks every provider once, in field order, and hands the results to
 * newInstance, which passes them by position to the constructor. Nothing is cached, so repeated
 * get calls yield distinct repositories.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger.Messenger;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication.EligibleDeviceFinder;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.trigger.ReportEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.SelectRangingMethodUseCase;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ProximityRepositoryImpl_Factory implements Factory<ProximityRepositoryImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed as the EligibleDeviceFinder interface, so the repository receives whichever
   * implementation the provider supplies.
   */
  private final Provider<EligibleDeviceFinder> eligibleDeviceFinderProvider;

  private final Provider<Messenger> messengerProvider;

  /**
   * Named reportEventOccurredProvider, but newInstance takes its value as
   * reportEventOccurredUseCase; only the position in the argument list matters.
   */
  private final Provider<ReportEventOccurredUseCase> reportEventOccurredProvider;

  private final Provider<MessageClient> messageClientProvider;

  /**
   * This Clock comes from this program's own time package, not from java.time.
   */
  private final Provider<Clock> clockProvider;

  /**
   * A raw Map provider: neither the key nor the value types are checked here, so the map reaches
   * the constructor with no compile-time guarantee about its contents.
   */
  private final Provider<Map> rangeValidatorMapProvider;

  private final Provider<SelectRangingMethodUseCase> selectRangingMethodUseCaseProvider;

  /**
   * Private, so callers go through create, which takes the same nine providers in the same order.
   */
  private ProximityRepositoryImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<EligibleDeviceFinder> eligibleDeviceFinderProvider,
      Provider<Messenger> messengerProvider,
      Provider<ReportEventOccurredUseCase> reportEventOccurredProvider,
      Provider<MessageClient> messageClientProvider, Provider<Clock> clockProvider,
      Provider<Map> rangeValidatorMapProvider,
      Provider<SelectRangingMethodUseCase> selectRangingMethodUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.eligibleDeviceFinderProvider = eligibleDeviceFinderProvider;
    this.messengerProvider = messengerProvider;
    this.reportEventOccurredProvider = reportEventOccurredProvider;
    this.messageClientProvider = messageClientProvider;
    this.clockProvider = clockProvider;
    this.rangeValidatorMapProvider = rangeValidatorMapProvider;
    this.selectRangingMethodUseCaseProvider = selectRangingMethodUseCaseProvider;
  }

  @Override
  public ProximityRepositoryImpl get() {
    // If any provider throws, the providers after it are not asked and no repository is created.
    return newInstance(loggerProvider.get(), contextProvider.get(), eligibleDeviceFinderProvider.get(), messengerProvider.get(), reportEventOccurredProvider.get(), messageClientProvider.get(), clockProvider.get(), rangeValidatorMapProvider.get(), selectRangingMethodUseCaseProvider.get());
  }

  public static ProximityRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<EligibleDeviceFinder> eligibleDeviceFinderProvider,
      Provider<Messenger> messengerProvider,
      Provider<ReportEventOccurredUseCase> reportEventOccurredProvider,
      Provider<MessageClient> messageClientProvider, Provider<Clock> clockProvider,
      Provider<Map> rangeValidatorMapProvider,
      Provider<SelectRangingMethodUseCase> selectRangingMethodUseCaseProvider) {
    return new ProximityRepositoryImpl_Factory(loggerProvider, contextProvider, eligibleDeviceFinderProvider, messengerProvider, reportEventOccurredProvider, messageClientProvider, clockProvider, rangeValidatorMapProvider, selectRangingMethodUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all nine dependencies build a repository without providers;
   * the map is passed on as the raw Map it was given.
   */
  public static ProximityRepositoryImpl newInstance(Logger logger, Context context,
      EligibleDeviceFinder eligibleDeviceFinder, Messenger messenger,
      ReportEventOccurredUseCase reportEventOccurredUseCase, MessageClient messageClient,
      Clock clock,
      Map rangeValidatorMap,
      SelectRangingMethodUseCase selectRangingMethodUseCase) {
    return new ProximityRepositoryImpl(logger, context, eligibleDeviceFinder, messenger, reportEventOccurredUseCase, messageClient, clock, rangeValidatorMap, selectRangingMethodUseCase);
  }
}
