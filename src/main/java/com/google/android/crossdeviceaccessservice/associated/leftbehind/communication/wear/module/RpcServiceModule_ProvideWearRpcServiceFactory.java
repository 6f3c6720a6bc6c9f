/*
 * Exposes RpcServiceImpl as the MessageClient.RpcService binding. get takes an RpcServiceImpl from
 * its provider and hands it to provideWearRpcService, which asks the RpcServiceModule singleton
 * for the service and rejects a null result before returning it.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.module;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl.RpcServiceImpl;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RpcServiceModule_ProvideWearRpcServiceFactory implements Factory<MessageClient.RpcService> {
    private final Provider<RpcServiceImpl> implProvider;

    private RpcServiceModule_ProvideWearRpcServiceFactory(Provider<RpcServiceImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public MessageClient.RpcService get() {
        return provideWearRpcService(this.implProvider.get());
    }

    /**
     * create only stores the provider. No RpcServiceImpl is requested until get runs.
     */
    public static RpcServiceModule_ProvideWearRpcServiceFactory create(Provider<RpcServiceImpl> implProvider) {
        return new RpcServiceModule_ProvideWearRpcServiceFactory(implProvider);
    }

    public static MessageClient.RpcService provideWearRpcService(RpcServiceImpl impl) {
        // The service that RpcServiceModule returns is passed through as is. This factory does not
        // cast, wrap or cache it.
        MessageClient.RpcService provideWearRpcService = RpcServiceModule.INSTANCE.provideWearRpcService(impl);
        // Throws if the module provided null.
        provideWearRpcService.getClass();
        return provideWearRpcService;
    }
}
