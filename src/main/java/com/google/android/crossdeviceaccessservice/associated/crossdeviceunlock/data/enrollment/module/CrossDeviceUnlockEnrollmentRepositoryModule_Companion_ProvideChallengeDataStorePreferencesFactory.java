/*
 * Supplies a DataStore<Preferences> to the Dagger graph by taking a Context from its provider and
 * passing it to provideChallengeDataStorePreferences on the Kotlin companion of
 * CrossDeviceUnlockEnrollmentRepositoryModule.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.module;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideChallengeDataStorePreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideChallengeDataStorePreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is read from the provider on each call, not at construction. Every get()
    // therefore runs the module method again.
    return provideChallengeDataStorePreferences(contextProvider.get());
  }

  public static CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideChallengeDataStorePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CrossDeviceUnlockEnrollmentRepositoryModule_Companion_ProvideChallengeDataStorePreferencesFactory(contextProvider);
  }

  public static DataStore<Preferences> provideChallengeDataStorePreferences(
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands null to the graph.
    return Preconditions.checkNotNullFromProvides(CrossDeviceUnlockEnrollmentRepositoryModule.Companion.provideChallengeDataStorePreferences(context));
  }
}
