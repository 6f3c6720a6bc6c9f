/*
 * Supplies CancelPauseLoDNotificationUseCaseImpl objects to Dagger; its only dependency is a
 * Context, which comes from the provider given to create and is resolved again on each get.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelPauseLoDNotificationUseCaseImpl_Factory implements Factory<CancelPauseLoDNotificationUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private CancelPauseLoDNotificationUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelPauseLoDNotificationUseCaseImpl get() {
    // Each call constructs a separate instance through newInstance rather than reusing an earlier
    // one.
    return newInstance(contextProvider.get());
  }

  public static CancelPauseLoDNotificationUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new CancelPauseLoDNotificationUseCaseImpl_Factory(contextProvider);
  }

  public static CancelPauseLoDNotificationUseCaseImpl newInstance(Context context) {
    return new CancelPauseLoDNotificationUseCaseImpl(context);
  }
}
