/*
 * Builds TrustGrantedRepository instances for Dagger. The repository takes no dependencies, so the
 * factory holds no state and create() hands out one shared instance.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustGrantedRepository_Factory implements Factory<TrustGrantedRepository> {
  @Override
  public TrustGrantedRepository get() {
    // Each call returns a new repository.
    return newInstance();
  }

  public static TrustGrantedRepository_Factory create() {
    return TrustGrantedRepository_Factory$InstanceHolder.INSTANCE;
  }

  public static TrustGrantedRepository newInstance() {
    return new TrustGrantedRepository();
  }
}
