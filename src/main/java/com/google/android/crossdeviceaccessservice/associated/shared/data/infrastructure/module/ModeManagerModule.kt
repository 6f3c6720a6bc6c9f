/*
 * Adds a Hilt binding to the application-wide singleton component, so every class that injects
 * ModeManager gets one shared instance. That instance comes from the Wear SDK and is built from
 * the application context.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.module

import android.content.Context
import com.google.wear.Sdk
import com.google.wear.modes.ModeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Hilt module for providing [ModeManager]. */
@Module
@InstallIn(SingletonComponent::class)
interface ModeManagerModule {
  companion object {
    /** Provides the singleton instance of [ModeManager]. */
    @Provides
    @Singleton
    fun provideModeManager(@ApplicationContext context: Context): ModeManager =
      Sdk.getWearManager(context, ModeManager::class.java)
  }
}
