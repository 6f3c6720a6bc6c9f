/*
 * Builds ProximityUseCaseImpl objects for Dagger from four dependencies: a Logger, a
 * RangingUseCase, UwbRangingUtils and a NotifyUserAskToUnlockUseCase. create captures one provider
 * per dependency, get pulls a value from each and passes them to newInstance, and newInstance only
 * forwards them to the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserAskToUnlockUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.RangingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProximityUseCaseImpl_Factory implements Factory<ProximityUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<RangingUseCase> rangingUseCaseProvider;

  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private final Provider<NotifyUserAskToUnlockUseCase> notifyUserAskToUnlockUseCaseProvider;

  private ProximityUseCaseImpl_Factory(
      Provider<Logger> loggerProvider,
      Provider<RangingUseCase> rangingUseCaseProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<NotifyUserAskToUnlockUseCase> notifyUserAskToUnlockUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.rangingUseCaseProvider = rangingUseCaseProvider;
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
    this.notifyUserAskToUnlockUseCaseProvider = notifyUserAskToUnlockUseCaseProvider;
  }

  @Override
  public ProximityUseCaseImpl get() {
    // All four providers are called on every get, in parameter order, so building one
    // ProximityUseCaseImpl also resolves the ranging and notify use cases at once; none of them is
    // deferred.
    return newInstance(
        loggerProvider.get(),
        rangingUseCaseProvider.get(),
        uwbRangingUtilsProvider.get(),
        notifyUserAskToUnlockUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory; it stores the
   * providers without calling any of them.
   */
  public static ProximityUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<RangingUseCase> rangingUseCaseProvider,
      Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<NotifyUserAskToUnlockUseCase> notifyUserAskToUnlockUseCaseProvider) {
    return new ProximityUseCaseImpl_Factory(
        loggerProvider,
        rangingUseCaseProvider,
        uwbRangingUtilsProvider,
        notifyUserAskToUnlockUseCaseProvider);
  }

  /**
   * Callers that already hold the four objects can use this directly and skip the providers; it
   * adds no checks, so a null argument reaches the constructor unchanged.
   */
  public static ProximityUseCaseImpl newInstance(
      Logger logger,
      RangingUseCase rangingUseCase,
      UwbRangingUtils uwbRangingUtils,
      NotifyUserAskToUnlockUseCase notifyUserAskToUnlockUseCase) {
    return new ProximityUseCaseImpl(
        logger, rangingUseCase, uwbRangingUtils, notifyUserAskToUnlockUseCase);
  }
}
