package com.google.android.crossdeviceaccessservice.common.data.proximity.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton

/** Provides what the ranging utilities share. */
@Module
@InstallIn(SingletonComponent::class)
interface RangingUtilsModule {
  companion object {
    /** One thread for the adapter-state callbacks that UwbRangingUtils waits on. */
    @Provides
    @Singleton
    fun provideBackgroundExecutor(): Executor = Executors.newSingleThreadExecutor()
  }
}
