/*
 * Supplies ExerciseClient objects by asking the singleton HealthServicesProviderModule to build
 * one from a provided Context. It fails fast with a NullPointerException if the module returns
 * null.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.module;

import android.content.Context;

import androidx.health.services.client.ExerciseClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

public final class HealthServicesProviderModule_ProvideExerciseClientFactory implements Factory<ExerciseClient> {
  private final Provider<Context> contextProvider;

  private HealthServicesProviderModule_ProvideExerciseClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExerciseClient get() {
    return provideExerciseClient(contextProvider.get());
  }

  public static HealthServicesProviderModule_ProvideExerciseClientFactory create(
      Provider<Context> contextProvider) {
    return new HealthServicesProviderModule_ProvideExerciseClientFactory(contextProvider);
  }

  /**
   * The method is static, so the module call and the null check can also be used directly with a
   * Context, without any Provider.
   */
  public static ExerciseClient provideExerciseClient(Context context) {
    ExerciseClient client = HealthServicesProviderModule.INSTANCE.provideExerciseClient(context);
    // The module must not provide null.
    Objects.requireNonNull(client);
    // Execution reaches this line only with a non-null client, because a null one throws before
    // the return.
    return client;
  }
}
