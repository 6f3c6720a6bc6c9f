/*
 * Dagger factory for FetchActivityStateUseCaseImpl that passes the ActivityRecognitionClient its
 * provider yields into the use case's constructor. create() is the only way to obtain a factory,
 * as the constructor is private; newInstance() builds the use case from a client already at hand.
 */
package com.google.android.crossdeviceaccessservice.common.domain.usecase.activityrecognition.impl;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchActivityStateUseCaseImpl_Factory
    implements Factory<FetchActivityStateUseCaseImpl> {
  /**
   * Read on each get(), so the client is resolved when a use case is built, not when the factory
   * is created.
   */
  private final Provider<ActivityRecognitionClient> activityRecognitionClientProvider;

  private FetchActivityStateUseCaseImpl_Factory(
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider) {
    this.activityRecognitionClientProvider = activityRecognitionClientProvider;
  }

  @Override
  public FetchActivityStateUseCaseImpl get() {
    // Every get builds a new use case; nothing is cached here.
    return newInstance(activityRecognitionClientProvider.get());
  }

  public static FetchActivityStateUseCaseImpl_Factory create(
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider) {
    return new FetchActivityStateUseCaseImpl_Factory(activityRecognitionClientProvider);
  }

  public static FetchActivityStateUseCaseImpl newInstance(
      ActivityRecognitionClient activityRecognitionClient) {
    return new FetchActivityStateUseCaseImpl(activityRecognitionClient);
  }
}
