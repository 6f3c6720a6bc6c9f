/*
 * Gives Hilt's singleton component the application-wide preferences DataStore that holds lock
 * screen state for cross-device unlock.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.module

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object LockScreenDataStoreModule {
  /**
   * The delegate keeps one DataStore per context for this file name, so repeated provide calls
   * share it instead of opening the same file twice.
   */
  private val Context.lockScreenDataStore by
    preferencesDataStore(name = "cross_device_unlock_lock_screen_store")

  @Provides
  fun provideLockScreenDataStorePreferences(@ApplicationContext context: Context) =
    context.lockScreenDataStore
}
