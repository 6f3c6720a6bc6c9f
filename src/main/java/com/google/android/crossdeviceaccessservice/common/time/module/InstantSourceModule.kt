/*
 * Binds InstantSource to the system clock for the application-wide graph; the singleton scope
 * keeps one instance per component.
 */
package com.google.android.crossdeviceaccessservice.common.time.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.InstantSource
import javax.inject.Singleton

/** Hilt module providing the system [InstantSource]. */
@Module
@InstallIn(SingletonComponent::class)
object InstantSourceModule {
  /**
   * Its instants follow wall-clock changes.
   */
  @Provides @Singleton fun provideInstantSource(): InstantSource = InstantSource.system()
}
