/*
 * Builds AccessibilityUseCaseImpl from a Context, a Logger and AccessibilityUtils. create() wraps
 * the three providers, get() resolves them in that order, and newInstance() calls the constructor
 * directly.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.data.accessibility.AccessibilityUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityUseCaseImpl_Factory implements Factory<AccessibilityUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private AccessibilityUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  /**
   * Makes a new AccessibilityUseCaseImpl on every call, since the factory keeps no instance. Each
   * of the three providers is asked once.
   */
  @Override
  public AccessibilityUseCaseImpl get() {
    return newInstance(contextProvider.get(), loggerProvider.get(), accessibilityUtilsProvider.get());
  }

  public static AccessibilityUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    return new AccessibilityUseCaseImpl_Factory(contextProvider, loggerProvider, accessibilityUtilsProvider);
  }

  /**
   * Unlike the module-backed factories, this calls the constructor itself. There is no module to
   * delegate to and no null check, because new never yields null.
   */
  public static AccessibilityUseCaseImpl newInstance(Context context, Logger logger,
      AccessibilityUtils accessibilityUtils) {
    return new AccessibilityUseCaseImpl(context, logger, accessibilityUtils);
  }
}
