/*
 * Builds LbrWearMigrationDataItemListenerImpl objects for Dagger from a single Logger provider,
 * which create stores and get consults on every call before newInstance runs the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.domain.usecase.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LbrWearMigrationDataItemListenerImpl_Factory
    implements Factory<LbrWearMigrationDataItemListenerImpl> {
  private final Provider<Logger> loggerProvider;

  private LbrWearMigrationDataItemListenerImpl_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LbrWearMigrationDataItemListenerImpl get() {
    // A new listener is created on each call; only the Logger may be shared, depending on how its
    // provider is scoped.
    return newInstance(loggerProvider.get());
  }

  public static LbrWearMigrationDataItemListenerImpl_Factory create(
      Provider<Logger> loggerProvider) {
    return new LbrWearMigrationDataItemListenerImpl_Factory(loggerProvider);
  }

  /**
   * Usable without any provider when a Logger is already at hand; the argument is passed on
   * unchecked.
   */
  public static LbrWearMigrationDataItemListenerImpl newInstance(Logger logger) {
    return new LbrWearMigrationDataItemListenerImpl(logger);
  }
}
