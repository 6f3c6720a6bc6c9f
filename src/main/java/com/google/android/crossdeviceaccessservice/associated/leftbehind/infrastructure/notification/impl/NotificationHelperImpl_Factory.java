/*
 * Builds NotificationHelperImpl for dependency injection by passing a Context, a ModeManagerHelper
 * and a Logger to its constructor. create() stores the three providers. get() resolves them at
 * each call and delegates to newInstance, which calls the constructor, so every get() returns a
 * new helper.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.ModeManagerHelper;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationHelperImpl_Factory implements Factory<NotificationHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ModeManagerHelper> modeManagerHelperProvider;

  private final Provider<Logger> loggerProvider;

  private NotificationHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<ModeManagerHelper> modeManagerHelperProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.modeManagerHelperProvider = modeManagerHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationHelperImpl get() {
    // No null check is needed because the result comes straight from a constructor.
    return newInstance(contextProvider.get(), modeManagerHelperProvider.get(), loggerProvider.get());
  }

  public static NotificationHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<ModeManagerHelper> modeManagerHelperProvider, Provider<Logger> loggerProvider) {
    return new NotificationHelperImpl_Factory(contextProvider, modeManagerHelperProvider, loggerProvider);
  }

  /**
   * Static, so a caller holding the three values can build a helper without any providers.
   */
  public static NotificationHelperImpl newInstance(Context context,
      ModeManagerHelper modeManagerHelper, Logger logger) {
    return new NotificationHelperImpl(context, modeManagerHelper, logger);
  }
}
