/*
 * Supplies a LockPatternUtils to Dagger. Each get() resolves a Context from its provider, hands it
 * to provideLockPatternUtils on the module's shared INSTANCE, and rejects a null result.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.module;

import android.content.Context;

import com.android.internal.widget.LockPatternUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockPatternUtilsModule_ProvideLockPatternUtilsFactory implements Factory<LockPatternUtils> {
  private final Provider<Context> contextProvider;

  private LockPatternUtilsModule_ProvideLockPatternUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LockPatternUtils get() {
    return provideLockPatternUtils(contextProvider.get());
  }

  public static LockPatternUtilsModule_ProvideLockPatternUtilsFactory create(
      Provider<Context> contextProvider) {
    // The constructor is private, so create() is the only way to wrap a Context provider.
    return new LockPatternUtilsModule_ProvideLockPatternUtilsFactory(contextProvider);
  }

  public static LockPatternUtils provideLockPatternUtils(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null LockPatternUtils.
    return Preconditions.checkNotNullFromProvides(LockPatternUtilsModule.INSTANCE.provideLockPatternUtils(context));
  }
}
