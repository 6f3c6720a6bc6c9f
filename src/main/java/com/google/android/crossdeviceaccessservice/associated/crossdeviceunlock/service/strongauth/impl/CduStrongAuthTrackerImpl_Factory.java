/*
 * Builds CduStrongAuthTrackerImpl instances for Dagger from five providers: a Context,
 * LockPatternUtils, a Logger, a DataStore and a CoroutineScope. create stores the providers, and
 * get resolves every provider on each call and passes the values to newInstance, which calls the
 * constructor directly. newInstance can also be used on its own when the five values are already
 * in hand.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.impl;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.android.internal.widget.LockPatternUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CduStrongAuthTrackerImpl_Factory implements Factory<CduStrongAuthTrackerImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<LockPatternUtils> lockPatternUtilsProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<CoroutineScope> scopeProvider;

    /**
     * Arguments arrive in constructor order (context, lock pattern utils, logger, data store,
     * scope), which differs from the order the fields are declared in. Each argument is stored
     * under its matching field.
     */
    private CduStrongAuthTrackerImpl_Factory(Provider<Context> contextProvider, Provider<LockPatternUtils> lockPatternUtilsProvider, Provider<Logger> loggerProvider, Provider<DataStore> dataStoreProvider, Provider<CoroutineScope> scopeProvider) {
        this.contextProvider = contextProvider;
        this.lockPatternUtilsProvider = lockPatternUtilsProvider;
        this.loggerProvider = loggerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CduStrongAuthTrackerImpl get() {
        // Nothing is cached here, so each call constructs a new tracker. Any sharing has to come
        // from the providers or from whoever holds this factory.
        return newInstance(this.contextProvider.get(), this.lockPatternUtilsProvider.get(), this.loggerProvider.get(), this.dataStoreProvider.get(), this.scopeProvider.get());
    }

    public static CduStrongAuthTrackerImpl_Factory create(Provider<Context> contextProvider, Provider<LockPatternUtils> lockPatternUtilsProvider, Provider<Logger> loggerProvider, Provider<DataStore> dataStoreProvider, Provider<CoroutineScope> scopeProvider) {
        return new CduStrongAuthTrackerImpl_Factory(contextProvider, lockPatternUtilsProvider, loggerProvider, dataStoreProvider, scopeProvider);
    }

    public static CduStrongAuthTrackerImpl newInstance(Context context, LockPatternUtils lockPatternUtils, Logger logger, DataStore dataStore, CoroutineScope coroutineScope) {
        return new CduStrongAuthTrackerImpl(context, lockPatternUtils, logger, dataStore, coroutineScope);
    }
}
