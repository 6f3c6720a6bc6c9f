/*
 * Dagger factory that supplies the InstantSource from InstantSourceModule. get() and the static
 * provideInstantSource() ask the module on each call, while create() hands back one shared
 * factory, since the factory holds no state.
 */
package com.google.android.crossdeviceaccessservice.common.time.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.InstantSource;

public final class InstantSourceModule_ProvideInstantSourceFactory
    implements Factory<InstantSource> {
  @Override
  public InstantSource get() {
    return provideInstantSource();
  }

  public static InstantSourceModule_ProvideInstantSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstantSource provideInstantSource() {
    // A null source from InstantSourceModule throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(InstantSourceModule.INSTANCE.provideInstantSource());
  }

  /**
   * Holder class, so the shared factory is built only on the first create() call.
   */
  private static final class InstanceHolder {
    static final InstantSourceModule_ProvideInstantSourceFactory INSTANCE = new InstantSourceModule_ProvideInstantSourceFactory();
  }
}
