/*
 * Supplies PostPauseLoDNotificationUseCaseImpl objects to Dagger, combining a Context with a
 * NotificationHelper from the notification infrastructure package. create captures both providers
 * without resolving them. On each call, get resolves the context and then the helper, and passes
 * them through newInstance to the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostPauseLoDNotificationUseCaseImpl_Factory implements Factory<PostPauseLoDNotificationUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Private, so callers obtain the factory via create; both fields are final and set only here.
   */
  private PostPauseLoDNotificationUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public PostPauseLoDNotificationUseCaseImpl get() {
    // Each call builds a new use case; a NotificationHelper provider that returns fresh objects
    // would give each use case its own helper.
    return newInstance(contextProvider.get(), notificationHelperProvider.get());
  }

  public static PostPauseLoDNotificationUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<NotificationHelper> notificationHelperProvider) {
    return new PostPauseLoDNotificationUseCaseImpl_Factory(contextProvider, notificationHelperProvider);
  }

  public static PostPauseLoDNotificationUseCaseImpl newInstance(Context context,
      NotificationHelper notificationHelper) {
    return new PostPauseLoDNotificationUseCaseImpl(context, notificationHelper);
  }
}
