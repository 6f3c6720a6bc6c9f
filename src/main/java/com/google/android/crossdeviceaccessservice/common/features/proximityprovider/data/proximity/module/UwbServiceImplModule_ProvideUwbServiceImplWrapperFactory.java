/*
 * Supplies an UwbServiceImplWrapper that UwbServiceImplModule.INSTANCE builds from a Context.
 * get() resolves the Context provider when it is called and goes through the static provide
 * method. That method throws if the module returns null instead of a wrapper.
 */
package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.UwbServiceImplWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UwbServiceImplModule_ProvideUwbServiceImplWrapperFactory implements Factory<UwbServiceImplWrapper> {
  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory.
   */
  private UwbServiceImplModule_ProvideUwbServiceImplWrapperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UwbServiceImplWrapper get() {
    return provideUwbServiceImplWrapper(contextProvider.get());
  }

  public static UwbServiceImplModule_ProvideUwbServiceImplWrapperFactory create(
      Provider<Context> contextProvider) {
    return new UwbServiceImplModule_ProvideUwbServiceImplWrapperFactory(contextProvider);
  }

  public static UwbServiceImplWrapper provideUwbServiceImplWrapper(Context context) {
    return Preconditions.checkNotNullFromProvides(UwbServiceImplModule.INSTANCE.provideUwbServiceImplWrapper(context));
  }
}
