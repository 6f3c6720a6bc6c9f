/*
 * Produces ActivityRecognitionClient instances for the dependency graph. It passes a Context from
 * its provider to the singleton ActivityRecognitionProviderModule and rejects a null result.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.activityrecognition.module;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

public final class ActivityRecognitionProviderModule_ProvideActivityRecognitionClientFactory implements Factory<ActivityRecognitionClient> {
  private final Provider<Context> contextProvider;

  private ActivityRecognitionProviderModule_ProvideActivityRecognitionClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityRecognitionClient get() {
    // A Context is requested from the provider on each call, and the module is invoked every time;
    // any reuse of clients depends on the provider and the module.
    return provideActivityRecognitionClient(contextProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static ActivityRecognitionProviderModule_ProvideActivityRecognitionClientFactory create(
      Provider<Context> contextProvider) {
    return new ActivityRecognitionProviderModule_ProvideActivityRecognitionClientFactory(contextProvider);
  }

  public static ActivityRecognitionClient provideActivityRecognitionClient(Context context) {
    ActivityRecognitionClient client = ActivityRecognitionProviderModule.INSTANCE.provideActivityRecognitionClient(context);
    // The module must not provide null.
    Objects.requireNonNull(client);
    return client;
  }
}
