/*
 * Builds an IntentCallbackRegistry from a set of IntentCallback values drawn from a provider. Each
 * get() asks the provider for the set again and returns a new registry, while newInstance() lets
 * callers pass a set directly.
 */
package com.google.android.crossdeviceaccessservice.common.intent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class IntentCallbackRegistry_Factory implements Factory<IntentCallbackRegistry> {
  private final Provider<Set<IntentCallback>> staticRegistryProvider;

  private IntentCallbackRegistry_Factory(
      Provider<Set<IntentCallback>> staticRegistryProvider) {
    this.staticRegistryProvider = staticRegistryProvider;
  }

  @Override
  public IntentCallbackRegistry get() {
    // The provider is read only here, not at construction, so the set is resolved lazily on each
    // call.
    return newInstance(staticRegistryProvider.get());
  }

  public static IntentCallbackRegistry_Factory create(
      Provider<Set<IntentCallback>> staticRegistryProvider) {
    return new IntentCallbackRegistry_Factory(staticRegistryProvider);
  }

  public static IntentCallbackRegistry newInstance(Set<IntentCallback> staticRegistry) {
    return new IntentCallbackRegistry(staticRegistry);
  }
}
