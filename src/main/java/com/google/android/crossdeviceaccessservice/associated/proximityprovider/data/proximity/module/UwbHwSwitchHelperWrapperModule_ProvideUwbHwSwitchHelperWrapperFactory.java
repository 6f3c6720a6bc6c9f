/*
 * Exposes the module method UwbHwSwitchHelperWrapperModule.provideUwbHwSwitchHelperWrapper to
 * Dagger as a factory. get() resolves the Context provider and passes it through the static
 * provide method, which calls the module singleton and rejects a null result. Only one dependency
 * is involved, so the factory holds a single provider.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.uwb.UwbHwSwitchHelperWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

public final class UwbHwSwitchHelperWrapperModule_ProvideUwbHwSwitchHelperWrapperFactory implements Factory<UwbHwSwitchHelperWrapper> {
  private final Provider<Context> contextProvider;

  private UwbHwSwitchHelperWrapperModule_ProvideUwbHwSwitchHelperWrapperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UwbHwSwitchHelperWrapper get() {
    return provideUwbHwSwitchHelperWrapper(contextProvider.get());
  }

  public static UwbHwSwitchHelperWrapperModule_ProvideUwbHwSwitchHelperWrapperFactory create(
      Provider<Context> contextProvider) {
    return new UwbHwSwitchHelperWrapperModule_ProvideUwbHwSwitchHelperWrapperFactory(contextProvider);
  }

  public static UwbHwSwitchHelperWrapper provideUwbHwSwitchHelperWrapper(Context context) {
    // INSTANCE is the module's single shared object; the module method is reached through it and
    // not through a new module instance.
    UwbHwSwitchHelperWrapper wrapper = UwbHwSwitchHelperWrapperModule.INSTANCE.provideUwbHwSwitchHelperWrapper(context);
    // A null wrapper from the module throws NullPointerException here, so callers never receive
    // null.
    Objects.requireNonNull(wrapper);
    return wrapper;
  }
}
