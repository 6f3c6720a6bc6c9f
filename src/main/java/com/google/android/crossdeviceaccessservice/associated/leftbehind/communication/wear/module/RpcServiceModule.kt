/*
 * Hilt module installed in the application-wide SingletonComponent that binds the
 * MessageClient.RpcService interface to RpcServiceImpl, so injection sites ask for the interface
 * rather than the class.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.module

import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl.RpcServiceImpl
import com.google.android.gms.wearable.MessageClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RpcServiceModule {
  @Provides
  @Singleton
  fun provideWearRpcService(impl: RpcServiceImpl): MessageClient.RpcService {
    return impl
  }
}
