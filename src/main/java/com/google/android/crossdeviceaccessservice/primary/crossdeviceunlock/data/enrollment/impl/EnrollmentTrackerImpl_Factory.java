/*
 * Supplies EnrollmentTrackerImpl instances whose only dependency is a logger. get asks the logger
 * provider and calls newInstance each time, so every call yields a new tracker. Because the
 * constructor is private, create is the only way to obtain this factory.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollmentTrackerImpl_Factory implements Factory<EnrollmentTrackerImpl> {
  private final Provider<Logger> loggerProvider;

  private EnrollmentTrackerImpl_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnrollmentTrackerImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static EnrollmentTrackerImpl_Factory create(Provider<Logger> loggerProvider) {
    return new EnrollmentTrackerImpl_Factory(loggerProvider);
  }

  public static EnrollmentTrackerImpl newInstance(Logger logger) {
    return new EnrollmentTrackerImpl(logger);
  }
}
