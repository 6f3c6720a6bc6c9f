package com.google.android.crossdeviceaccessservice.common.concurrent.coroutine.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Hilt module providing the IO and main dispatchers and a scope on each. A scope has a supervisor
 * job, so one failed child does not cancel the others.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {
  @Provides fun provideIoDistpatcher(): CoroutineDispatcher = Dispatchers.IO

  @Provides fun provideMainDistpatcher(): CoroutineDispatcher = Dispatchers.Main

  @Provides
  fun provideIoScope(dispatcher: CoroutineDispatcher): CoroutineScope =
    CoroutineScope(SupervisorJob() + dispatcher)

  @Provides
  fun provideMainScope(dispatcher: CoroutineDispatcher): CoroutineScope =
    CoroutineScope(SupervisorJob() + dispatcher)
}
