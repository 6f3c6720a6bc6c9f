/*
 * Supplies a ModeManager by taking a Context from its provider on each get() call and passing it
 * to the companion method of ModeManagerModule, which does the actual construction.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.module;

import android.content.Context;

import com.google.wear.modes.ModeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModeManagerModule_Companion_ProvideModeManagerFactory implements Factory<ModeManager> {
  private final Provider<Context> contextProvider;

  private ModeManagerModule_Companion_ProvideModeManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModeManager get() {
    return provideModeManager(contextProvider.get());
  }

  public static ModeManagerModule_Companion_ProvideModeManagerFactory create(
      Provider<Context> contextProvider) {
    return new ModeManagerModule_Companion_ProvideModeManagerFactory(contextProvider);
  }

  public static ModeManager provideModeManager(Context context) {
    // The module's result is passed straight through with no null check here.
    return ModeManagerModule.Companion.provideModeManager(context);
  }
}
