package com.google.android.crossdeviceaccessservice.common.utils.windowmanager.module;

import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies and no state, so create() hands out one shared instance instead of allocating;
 * each get() still asks the module for a new wrapper.
 */
public final class WindowManagerServiceModule_ProvideWindowManagerServiceWrapperFactory
    implements Factory<WindowManagerServiceWrapper> {
  @Override
  public WindowManagerServiceWrapper get() {
    return provideWindowManagerServiceWrapper();
  }

  public static WindowManagerServiceModule_ProvideWindowManagerServiceWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WindowManagerServiceWrapper provideWindowManagerServiceWrapper() {
    // A null wrapper from WindowManagerServiceModule throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(WindowManagerServiceModule.INSTANCE.provideWindowManagerServiceWrapper());
  }

  /** Class initialization creates INSTANCE once, lazily and thread-safely. */
  private static final class InstanceHolder {
    static final WindowManagerServiceModule_ProvideWindowManagerServiceWrapperFactory INSTANCE = new WindowManagerServiceModule_ProvideWindowManagerServiceWrapperFactory();
  }
}
