/*
 * Builds ShowPostLockNotificationUseCaseImpl instances for Dagger from six providers stored at
 * construction. Callers get the factory through create. Each get call resolves the context,
 * logger, notification helper and enrollment repository at once. The history and data store
 * dependencies are handed over as Lazy wrappers, so they are resolved only when the new use case
 * first asks for them. newInstance holds the one constructor call, used by get and by any code
 * that already has the dependencies.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.postlocknotification.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowPostLockNotificationUseCaseImpl_Factory implements Factory<ShowPostLockNotificationUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  // Raw Provider with no type argument, so the compiler checks nothing about what it yields. It
  // and dataStoreProvider share that raw type, so swapping them in create or in the constructor
  // would still compile.
  private final Provider lockOnDisconnectHistoryProvider;

  private final Provider dataStoreProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private ShowPostLockNotificationUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<NotificationHelper> notificationHelperProvider,
      Provider lockOnDisconnectHistoryProvider,
      Provider dataStoreProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.lockOnDisconnectHistoryProvider = lockOnDisconnectHistoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public ShowPostLockNotificationUseCaseImpl get() {
    // DoubleCheck.lazy makes a new Lazy on every call. Each use case therefore caches its own
    // history and data store values after their first get, instead of sharing one value across
    // instances.
    return newInstance(contextProvider.get(), loggerProvider.get(), notificationHelperProvider.get(), DoubleCheck.lazy(lockOnDisconnectHistoryProvider), DoubleCheck.lazy(dataStoreProvider), enrollmentRepositoryProvider.get());
  }

  public static ShowPostLockNotificationUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider lockOnDisconnectHistoryProvider,
      Provider dataStoreProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new ShowPostLockNotificationUseCaseImpl_Factory(contextProvider, loggerProvider, notificationHelperProvider, lockOnDisconnectHistoryProvider, dataStoreProvider, enrollmentRepositoryProvider);
  }

  // Static so code that already holds the dependencies can build the use case without providers.
  // The two Lazy parameters are raw, like their providers.
  public static ShowPostLockNotificationUseCaseImpl newInstance(Context context, Logger logger,
      NotificationHelper notificationHelper,
      Lazy lockOnDisconnectHistory, Lazy dataStore,
      EnrollmentRepository enrollmentRepository) {
    return new ShowPostLockNotificationUseCaseImpl(context, logger, notificationHelper, lockOnDisconnectHistory, dataStore, enrollmentRepository);
  }
}
