/*
 * Supplies the connection DataStore by calling the module companion's provideConnectionDataStore
 * with a Context and a CoroutineScope taken from two providers. create() stores the providers, and
 * get() fetches both and goes through the static helper, which rejects a null store.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.connection.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionDataStoreModule_Companion_ProvideConnectionDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private ConnectionDataStoreModule_Companion_ProvideConnectionDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore get() {
    // Every call reaches the companion method again, since this factory caches nothing itself.
    return provideConnectionDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static ConnectionDataStoreModule_Companion_ProvideConnectionDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new ConnectionDataStoreModule_Companion_ProvideConnectionDataStoreFactory(contextProvider, scopeProvider);
  }

  public static DataStore provideConnectionDataStore(Context context,
      CoroutineScope scope) {
    DataStore store = ConnectionDataStoreModule.Companion.provideConnectionDataStore(context, scope);
    // The provider must never hand out null.
    if (store == null) {
      // Throwing here surfaces a null store at injection time instead of at its first later use.
      throw new NullPointerException();
    }
    return store;
  }
}
