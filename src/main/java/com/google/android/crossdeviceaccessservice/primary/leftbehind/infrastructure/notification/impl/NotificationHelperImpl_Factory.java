/*
 * Supplies NotificationHelperImpl objects to dagger from a Context provider and a Logger provider.
 * create stores the two providers. get resolves them, Context first, and passes them to
 * newInstance, which runs the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.infrastructure.notification.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationHelperImpl_Factory implements Factory<NotificationHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private NotificationHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationHelperImpl get() {
    // Each call resolves both providers and builds a fresh helper, and this class keeps no
    // reference to earlier helpers.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static NotificationHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationHelperImpl_Factory(contextProvider, loggerProvider);
  }

  public static NotificationHelperImpl newInstance(Context context, Logger logger) {
    return new NotificationHelperImpl(context, logger);
  }
}
