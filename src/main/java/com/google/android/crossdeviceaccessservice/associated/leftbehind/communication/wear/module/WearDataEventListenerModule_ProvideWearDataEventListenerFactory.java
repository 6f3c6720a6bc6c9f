/*
 * Exposes WearDataEventListenerImpl as the WearDataEventListener binding. get takes an
 * implementation from its provider and routes it through provideWearDataEventListener. That method
 * asks the WearDataEventListenerModule singleton for the listener and throws if the module returns
 * null. The static method can also be called directly when an implementation is already in hand.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.module;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl.WearDataEventListenerImpl;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearDataEventListenerModule_ProvideWearDataEventListenerFactory implements Factory<WearDataEventListener> {
    private final Provider<WearDataEventListenerImpl> implProvider;

    private WearDataEventListenerModule_ProvideWearDataEventListenerFactory(Provider<WearDataEventListenerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public WearDataEventListener get() {
        // No result is kept between calls, so whether a new listener appears each time depends on
        // the implementation provider.
        return provideWearDataEventListener(this.implProvider.get());
    }

    public static WearDataEventListenerModule_ProvideWearDataEventListenerFactory create(Provider<WearDataEventListenerImpl> implProvider) {
        // create does no other work. The provider is not touched until get runs.
        return new WearDataEventListenerModule_ProvideWearDataEventListenerFactory(implProvider);
    }

    public static WearDataEventListener provideWearDataEventListener(WearDataEventListenerImpl impl) {
        WearDataEventListener provideWearDataEventListener = WearDataEventListenerModule.INSTANCE.provideWearDataEventListener(impl);
        // Throws if the module provided null.
        provideWearDataEventListener.getClass();
        return provideWearDataEventListener;
    }
}
