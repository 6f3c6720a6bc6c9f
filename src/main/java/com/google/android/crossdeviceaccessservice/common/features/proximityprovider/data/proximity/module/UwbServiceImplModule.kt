package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.module

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.UwbServiceImplWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/** Provides the wrapper through which the rangers reach the UWB backend. */
@Module
@InstallIn(SingletonComponent::class)
object UwbServiceImplModule {
  /** The wrapper takes the context on each call, so none is held here. */
  @Provides
  fun provideUwbServiceImplWrapper(@ApplicationContext context: Context): UwbServiceImplWrapper =
    UwbServiceImplWrapper()
}
