/*
 * Supplies PromoNotificationHelperImpl instances to Dagger. create wraps a Context provider and a
 * Logger provider. Each get() call takes a fresh value from both and passes them to newInstance,
 * which calls the constructor. The constructor is private, so factories come only from create.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoNotificationHelperImpl_Factory implements Factory<PromoNotificationHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private PromoNotificationHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PromoNotificationHelperImpl get() {
    // Both providers are queried on every call, so sharing depends on how the providers are
    // scoped.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static PromoNotificationHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new PromoNotificationHelperImpl_Factory(contextProvider, loggerProvider);
  }

  public static PromoNotificationHelperImpl newInstance(Context context, Logger logger) {
    return new PromoNotificationHelperImpl(context, logger);
  }
}
