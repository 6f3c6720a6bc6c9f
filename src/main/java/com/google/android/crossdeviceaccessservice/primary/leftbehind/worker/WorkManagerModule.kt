/*
 * Exposes the process-wide WorkManager, taken from the application context, as an app-level
 * singleton so that use cases such as the feature-state scheduler can inject it.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.worker

import android.content.Context

import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WorkManagerModule {

  @Provides
  @Singleton
  fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
    WorkManager.getInstance(context)
}
