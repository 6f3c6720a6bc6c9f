/*
 * Supplies Hilt's singleton component with the WindowManagerServiceWrapper binding, backed by
 * WindowManagerServiceWrapperImpl, so callers depend only on the interface.
 */
package com.google.android.crossdeviceaccessservice.common.utils.windowmanager.module

import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.impl.WindowManagerServiceWrapperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt module providing a [WindowManagerServiceWrapper].
 *
 * This module is used to provide with [WindowManagerServiceWrapperImpl].
 */
@Module
@InstallIn(SingletonComponent::class)
object WindowManagerServiceModule {
  /**
   * The binding is unscoped, so each injection gets a new WindowManagerServiceWrapperImpl, and
   * each instance looks up the service when it is built.
   */
  @Provides
  fun provideWindowManagerServiceWrapper(): WindowManagerServiceWrapper {
    return WindowManagerServiceWrapperImpl()
  }
}
