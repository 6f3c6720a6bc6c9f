/*
 * Builds PauseLoDDataStoreImpl objects for Dagger. create wraps three providers, and each get call
 * pulls a Context, a Logger and a DataStore from them and passes them through newInstance to the
 * constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.impl;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PauseLoDDataStoreImpl_Factory implements Factory<PauseLoDDataStoreImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<DataStore> dataStoreProvider;

    private PauseLoDDataStoreImpl_Factory(Provider<Context> contextProvider,
            Provider<Logger> loggerProvider, Provider<DataStore> dataStoreProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public PauseLoDDataStoreImpl get() {
        // Each call constructs a new PauseLoDDataStoreImpl. The providers are queried in
        // constructor argument order, so if one of them throws, construction stops before the
        // constructor runs.
        return newInstance(contextProvider.get(), loggerProvider.get(), dataStoreProvider.get());
    }

    public static PauseLoDDataStoreImpl_Factory create(Provider<Context> contextProvider,
            Provider<Logger> loggerProvider, Provider<DataStore> dataStoreProvider) {
        return new PauseLoDDataStoreImpl_Factory(contextProvider, loggerProvider, dataStoreProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold the three
     * dependencies.
     */
    public static PauseLoDDataStoreImpl newInstance(Context context, Logger logger,
            DataStore dataStore) {
        return new PauseLoDDataStoreImpl(context, logger, dataStore);
    }
}
