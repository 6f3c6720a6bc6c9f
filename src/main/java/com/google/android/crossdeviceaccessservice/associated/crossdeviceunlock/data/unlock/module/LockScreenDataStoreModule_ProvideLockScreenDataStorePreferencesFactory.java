/*
 * Supplies a Preferences DataStore for dependency injection: get() takes a Context from the stored
 * provider and hands it to the lock screen module's provide method, which passes its result
 * through a null check.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.module;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LockScreenDataStoreModule_ProvideLockScreenDataStorePreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private LockScreenDataStoreModule_ProvideLockScreenDataStorePreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // A Context is fetched on each call, and the module decides whether the same DataStore comes
    // back each time.
    return provideLockScreenDataStorePreferences(contextProvider.get());
  }

  public static LockScreenDataStoreModule_ProvideLockScreenDataStorePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new LockScreenDataStoreModule_ProvideLockScreenDataStorePreferencesFactory(contextProvider);
  }

  public static DataStore<Preferences> provideLockScreenDataStorePreferences(Context context) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(LockScreenDataStoreModule.INSTANCE.provideLockScreenDataStorePreferences(context));
  }
}
