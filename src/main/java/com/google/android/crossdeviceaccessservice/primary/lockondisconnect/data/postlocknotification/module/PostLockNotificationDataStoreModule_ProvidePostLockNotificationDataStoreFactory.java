/*
 * Wraps PostLockNotificationDataStoreModule's provider method for Dagger. get resolves a Context,
 * asks the module's INSTANCE for a PostLockNotificationDataStore and rejects a null result.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification.PostLockNotificationDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostLockNotificationDataStoreModule_ProvidePostLockNotificationDataStoreFactory implements Factory<PostLockNotificationDataStore> {
    private final Provider<Context> contextProvider;

    private PostLockNotificationDataStoreModule_ProvidePostLockNotificationDataStoreFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PostLockNotificationDataStore get() {
        // A Context is requested from the provider on each call. The factory keeps nothing between
        // calls, so whether the returned store is new or shared depends on the module method.
        return providePostLockNotificationDataStore(contextProvider.get());
    }

    public static PostLockNotificationDataStoreModule_ProvidePostLockNotificationDataStoreFactory create(
            Provider<Context> contextProvider) {
        return new PostLockNotificationDataStoreModule_ProvidePostLockNotificationDataStoreFactory(contextProvider);
    }

    public static PostLockNotificationDataStore providePostLockNotificationDataStore(Context context) {
        // Calls the module through its INSTANCE object. Throwing NullPointerException below stops
        // injection with no store rather than passing null onward.
        PostLockNotificationDataStore store = PostLockNotificationDataStoreModule.INSTANCE.providePostLockNotificationDataStore(context);
        // A provides method must not return null
        if (store == null) {
            throw new NullPointerException();
        }
        return store;
    }
}
