/*
 * Produces PauseLoDExpirationAlarmHelperImpl objects for Dagger from a single Context provider.
 * create stores the provider, and get resolves it into a new helper.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PauseLoDExpirationAlarmHelperImpl_Factory implements Factory<PauseLoDExpirationAlarmHelperImpl> {
  private final Provider<Context> contextProvider;

  private PauseLoDExpirationAlarmHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PauseLoDExpirationAlarmHelperImpl get() {
    // The Context is fetched per call and a new helper is constructed each time, so two calls
    // never return the same helper object.
    return newInstance(contextProvider.get());
  }

  public static PauseLoDExpirationAlarmHelperImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PauseLoDExpirationAlarmHelperImpl_Factory(contextProvider);
  }

  public static PauseLoDExpirationAlarmHelperImpl newInstance(Context context) {
    return new PauseLoDExpirationAlarmHelperImpl(context);
  }
}
