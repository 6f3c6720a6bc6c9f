/*
 * Hilt module that binds WearDataEventListener to WearDataEventListenerImpl in SingletonComponent,
 * so consumers depend only on the interface.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.module

import com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl.WearDataEventListenerImpl
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WearDataEventListenerModule {
  /**
   * There is no scope annotation here or on WearDataEventListenerImpl, so each injection of
   * WearDataEventListener gets a fresh instance.
   */
  @Provides
  fun provideWearDataEventListener(impl: WearDataEventListenerImpl): WearDataEventListener {
    return impl
  }
}
