/*
 * Builds a NotificationHelperImpl from a context provider; each get resolves the context once and
 * constructs a new helper through newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationHelperImpl_Factory implements Factory {
  private final Provider contextProvider;

  private NotificationHelperImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelperImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static NotificationHelperImpl_Factory create(Provider contextProvider) {
    return new NotificationHelperImpl_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly, without a provider.
   */
  public static NotificationHelperImpl newInstance(Context context) {
    return new NotificationHelperImpl(context);
  }
}
