/*
 * Supplies PauseLoDRepositoryImpl instances to Dagger from a single PauseLoDDataStore provider.
 * create stores the provider, and get resolves it and hands the store to newInstance, which calls
 * the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.impl;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PauseLoDRepositoryImpl_Factory implements Factory<PauseLoDRepositoryImpl> {
    private final Provider<PauseLoDDataStore> pauseLoDDataStoreProvider;

    private PauseLoDRepositoryImpl_Factory(
            Provider<PauseLoDDataStore> pauseLoDDataStoreProvider) {
        this.pauseLoDDataStoreProvider = pauseLoDDataStoreProvider;
    }

    @Override
    public PauseLoDRepositoryImpl get() {
        // Resolves the data-store provider on every call, so each repository gets whatever
        // instance that provider returns at that moment.
        return newInstance(pauseLoDDataStoreProvider.get());
    }

    public static PauseLoDRepositoryImpl_Factory create(
            Provider<PauseLoDDataStore> pauseLoDDataStoreProvider) {
        return new PauseLoDRepositoryImpl_Factory(pauseLoDDataStoreProvider);
    }

    public static PauseLoDRepositoryImpl newInstance(PauseLoDDataStore pauseLoDDataStore) {
        return new PauseLoDRepositoryImpl(pauseLoDDataStore);
    }
}
