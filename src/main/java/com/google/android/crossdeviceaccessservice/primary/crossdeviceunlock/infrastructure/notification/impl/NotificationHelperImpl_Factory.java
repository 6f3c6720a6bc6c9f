/*
 * Creates NotificationHelperImpl from a Context: create wraps a Context provider, and each get()
 * reads that provider and calls newInstance. newInstance runs the constructor directly, so every
 * get() yields a new helper object.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationHelperImpl_Factory implements Factory<NotificationHelperImpl> {
  private final Provider<Context> contextProvider;

  private NotificationHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationHelperImpl_Factory(contextProvider);
  }

  public static NotificationHelperImpl newInstance(Context context) {
    return new NotificationHelperImpl(context);
  }
}
