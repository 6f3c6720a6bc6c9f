/*
 * Adds to the Hilt singleton's multibound set of WearDataEventListener a listener that hands the
 * data item of each changed Wear data event to HandleWatchKeyguardDeviceSecureChangeUseCase.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.module

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.HandleWatchKeyguardDeviceSecureChangeUseCase
import com.google.android.gms.wearable.DataEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface KeyguardEventsWearableListenersModule {

  companion object {
    @Provides
    @IntoSet
    fun provideKeyguardEventsWearableListener(
        handleWatchKeyguardDeviceSecureChangeUseCase: HandleWatchKeyguardDeviceSecureChangeUseCase,
    ): WearDataEventListener =
        object : WearDataEventListener {
          override suspend fun onDataEvent(event: DataEvent) {
            // Deleted items and all other event types are dropped, so the use case only sees items
            // that were added or updated.
            if (event.type != DataEvent.TYPE_CHANGED) {
              return
            }
            handleWatchKeyguardDeviceSecureChangeUseCase(event.dataItem)
          }
        }
  }
}
