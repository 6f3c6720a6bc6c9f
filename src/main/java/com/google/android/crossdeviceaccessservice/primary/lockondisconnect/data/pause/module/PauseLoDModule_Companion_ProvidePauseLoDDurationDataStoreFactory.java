/*
 * Exposes the DataStore built by PauseLoDModule.Companion as a Dagger factory. get resolves a
 * Context and a CoroutineScope, passes them to the companion's providePauseLoDDurationDataStore
 * and returns the result after a null check.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.module;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PauseLoDModule_Companion_ProvidePauseLoDDurationDataStoreFactory implements Factory<DataStore> {
    private final Provider<Context> contextProvider;

    private final Provider<CoroutineScope> scopeProvider;

    private PauseLoDModule_Companion_ProvidePauseLoDDurationDataStoreFactory(
            Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public DataStore get() {
        return providePauseLoDDurationDataStore(contextProvider.get(), scopeProvider.get());
    }

    public static PauseLoDModule_Companion_ProvidePauseLoDDurationDataStoreFactory create(
            Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
        return new PauseLoDModule_Companion_ProvidePauseLoDDurationDataStoreFactory(contextProvider, scopeProvider);
    }

    public static DataStore providePauseLoDDurationDataStore(Context context,
            CoroutineScope scope) {
        // Construction is left to the module companion. This factory adds only the null check
        // below, which turns a null result into a NullPointerException at injection time instead
        // of letting null reach consumers.
        DataStore store = PauseLoDModule.Companion.providePauseLoDDurationDataStore(context, scope);
        // A provides method must not return null
        if (store == null) {
            throw new NullPointerException();
        }
        return store;
    }
}
