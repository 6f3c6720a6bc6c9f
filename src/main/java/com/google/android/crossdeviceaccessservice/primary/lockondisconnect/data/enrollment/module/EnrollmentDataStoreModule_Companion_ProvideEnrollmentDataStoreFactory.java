/*
 * Supplies the enrollment DataStore to Dagger by forwarding a Context and a CoroutineScope to the
 * companion object of EnrollmentDataStoreModule. create() stores both providers. get() resolves
 * them and calls the static provideEnrollmentDataStore, which returns whatever the module method
 * builds.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnrollmentDataStoreModule_Companion_ProvideEnrollmentDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private EnrollmentDataStoreModule_Companion_ProvideEnrollmentDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore get() {
    return provideEnrollmentDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static EnrollmentDataStoreModule_Companion_ProvideEnrollmentDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new EnrollmentDataStoreModule_Companion_ProvideEnrollmentDataStoreFactory(contextProvider, scopeProvider);
  }

  public static DataStore provideEnrollmentDataStore(Context context,
      CoroutineScope scope) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null DataStore therefore fails here instead of reaching whoever injects it.
    return Preconditions.checkNotNullFromProvides(EnrollmentDataStoreModule.Companion.provideEnrollmentDataStore(context, scope));
  }
}
