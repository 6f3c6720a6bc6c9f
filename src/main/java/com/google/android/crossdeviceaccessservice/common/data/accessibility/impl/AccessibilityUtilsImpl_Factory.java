/*
 * Builds AccessibilityUtilsImpl objects for dependency injection. create() stores a context
 * provider and a logger provider. Each get() reads both providers and passes the values to
 * newInstance, which calls the constructor, so every call yields a new object.
 */
package com.google.android.crossdeviceaccessservice.common.data.accessibility.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccessibilityUtilsImpl_Factory implements Factory<AccessibilityUtilsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private AccessibilityUtilsImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccessibilityUtilsImpl get() {
    // The providers are read here at call time, not in create(), and Java evaluates the arguments
    // left to right, so context is fetched before the logger.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static AccessibilityUtilsImpl_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new AccessibilityUtilsImpl_Factory(contextProvider, loggerProvider);
  }

  public static AccessibilityUtilsImpl newInstance(Context context, Logger logger) {
    return new AccessibilityUtilsImpl(context, logger);
  }
}
