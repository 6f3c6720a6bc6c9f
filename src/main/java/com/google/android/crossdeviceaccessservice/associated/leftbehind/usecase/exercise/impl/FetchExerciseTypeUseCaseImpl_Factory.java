/*
 * Creates FetchExerciseTypeUseCaseImpl from a provider of the Health Services ExerciseClient,
 * calling the constructor with the provider's value each time get runs.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.impl;

import androidx.health.services.client.ExerciseClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchExerciseTypeUseCaseImpl_Factory implements Factory<FetchExerciseTypeUseCaseImpl> {
  private final Provider<ExerciseClient> exerciseClientProvider;

  private FetchExerciseTypeUseCaseImpl_Factory(Provider<ExerciseClient> exerciseClientProvider) {
    this.exerciseClientProvider = exerciseClientProvider;
  }

  @Override
  public FetchExerciseTypeUseCaseImpl get() {
    return newInstance(exerciseClientProvider.get());
  }

  /**
   * This is the static entry point because the constructor is private; it only stores the
   * provider, so no client is fetched until get is called.
   */
  public static FetchExerciseTypeUseCaseImpl_Factory create(
      Provider<ExerciseClient> exerciseClientProvider) {
    return new FetchExerciseTypeUseCaseImpl_Factory(exerciseClientProvider);
  }

  public static FetchExerciseTypeUseCaseImpl newInstance(ExerciseClient exerciseClient) {
    return new FetchExerciseTypeUseCaseImpl(exerciseClient);
  }
}
