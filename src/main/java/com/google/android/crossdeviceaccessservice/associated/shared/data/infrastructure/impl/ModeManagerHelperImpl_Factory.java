/*
 * Builds ModeManagerHelperImpl instances around a ModeManager taken from a provider. create only
 * stores the provider. Each get call asks the provider for a ModeManager and builds a new helper
 * through newInstance, which callers can also use directly with a ModeManager they already hold.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.impl;

import com.google.wear.modes.ModeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModeManagerHelperImpl_Factory implements Factory<ModeManagerHelperImpl> {
  private final Provider<ModeManager> modeManagerProvider;

  private ModeManagerHelperImpl_Factory(Provider<ModeManager> modeManagerProvider) {
    this.modeManagerProvider = modeManagerProvider;
  }

  @Override
  public ModeManagerHelperImpl get() {
    return newInstance(modeManagerProvider.get());
  }

  public static ModeManagerHelperImpl_Factory create(Provider<ModeManager> modeManagerProvider) {
    return new ModeManagerHelperImpl_Factory(modeManagerProvider);
  }

  public static ModeManagerHelperImpl newInstance(ModeManager modeManager) {
    return new ModeManagerHelperImpl(modeManager);
  }
}
