/*
 * Supplies UwbRanger objects to Dagger from providers for a Context, a logger, a coroutine scope
 * and two wrapper objects. The UwbHwSwitchHelperWrapper can come from the module factory that
 * follows, which builds one from a Context. create produces the factory, get() resolves all five
 * providers in constructor order, and newInstance calls the UwbRanger constructor with the
 * results.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.uwb;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.UwbServiceImplWrapper;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UwbRanger_Factory implements Factory<UwbRanger> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Its type is declared in this package, so no import is needed for it; the other wrapper type is
   * imported.
   */
  private final Provider<UwbHwSwitchHelperWrapper> uwbHwSwitchHelperWrapperProvider;

  private final Provider<UwbServiceImplWrapper> uwbServiceImplWrapperProvider;

  private UwbRanger_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UwbHwSwitchHelperWrapper> uwbHwSwitchHelperWrapperProvider,
      Provider<UwbServiceImplWrapper> uwbServiceImplWrapperProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
    this.uwbHwSwitchHelperWrapperProvider = uwbHwSwitchHelperWrapperProvider;
    this.uwbServiceImplWrapperProvider = uwbServiceImplWrapperProvider;
  }

  @Override
  public UwbRanger get() {
    // A failure in any provider aborts the call before UwbRanger is constructed, so a partially
    // built ranger is never returned.
    return newInstance(contextProvider.get(), loggerProvider.get(), scopeProvider.get(), uwbHwSwitchHelperWrapperProvider.get(), uwbServiceImplWrapperProvider.get());
  }

  public static UwbRanger_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<UwbHwSwitchHelperWrapper> uwbHwSwitchHelperWrapperProvider,
      Provider<UwbServiceImplWrapper> uwbServiceImplWrapperProvider) {
    return new UwbRanger_Factory(contextProvider, loggerProvider, scopeProvider, uwbHwSwitchHelperWrapperProvider, uwbServiceImplWrapperProvider);
  }

  /**
   * Takes resolved values, so callers that already hold both wrappers can skip the factory.
   */
  public static UwbRanger newInstance(Context context, Logger logger, CoroutineScope scope,
      UwbHwSwitchHelperWrapper uwbHwSwitchHelperWrapper,
      UwbServiceImplWrapper uwbServiceImplWrapper) {
    return new UwbRanger(context, logger, scope, uwbHwSwitchHelperWrapper, uwbServiceImplWrapper);
  }
}
