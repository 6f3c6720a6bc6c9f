/*
 * Builds CheckPermissionUseCaseImpl from a Context. create keeps the provider, and each get reads
 * a Context from it anew and passes it to newInstance. Every get therefore returns a new use case
 * built with whatever Context the provider gives at that moment.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPermissionUseCaseImpl_Factory implements Factory<CheckPermissionUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private CheckPermissionUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckPermissionUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CheckPermissionUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new CheckPermissionUseCaseImpl_Factory(contextProvider);
  }

  public static CheckPermissionUseCaseImpl newInstance(Context context) {
    return new CheckPermissionUseCaseImpl(context);
  }
}
