/*
 * Builds WearMessageEventListenerImpl objects for Dagger. The listener needs a Context, a Logger,
 * a ConnectionRepository and an EnrollmentRepository; create captures a provider for each, get
 * resolves all four on every call, and newInstance passes them to the constructor in that order.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.communication.wear.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearMessageEventListenerImpl_Factory
    implements Factory<WearMessageEventListenerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  /**
   * Private so that instances come only from create; it just stores the providers and calls none
   * of them.
   */
  private WearMessageEventListenerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public WearMessageEventListenerImpl get() {
    // Each call yields a new listener; the Context is requested first and the EnrollmentRepository
    // last, matching Java's left-to-right evaluation of arguments.
    return newInstance(
        contextProvider.get(),
        loggerProvider.get(),
        connectionRepositoryProvider.get(),
        enrollmentRepositoryProvider.get());
  }

  public static WearMessageEventListenerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new WearMessageEventListenerImpl_Factory(
        contextProvider,
        loggerProvider,
        connectionRepositoryProvider,
        enrollmentRepositoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a listener without providers; no null
   * checks are made, so nulls pass straight to the constructor.
   */
  public static WearMessageEventListenerImpl newInstance(
      Context context,
      Logger logger,
      ConnectionRepository connectionRepository,
      EnrollmentRepository enrollmentRepository) {
    return new WearMessageEventListenerImpl(
        context, logger, connectionRepository, enrollmentRepository);
  }
}
