/*
 * Supplies one Logger per feature, each made by Logger.create with a different Feature value so
 * its output carries that feature's tag; every call builds a new instance rather than reusing one.
 */
package com.google.android.crossdeviceaccessservice.common.logger.module

import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/** Module which provides feature-based [Logger] instances. */
object LoggerModule {
  fun provideAppLogger(): Logger = Logger.create(Feature.APP)

  fun provideLeftBehindLogger(): Logger = Logger.create(Feature.LEFT_BEHIND)

  fun provideLockOnDisconnectLogger(): Logger = Logger.create(Feature.LOCK_ON_DISCONNECT)

  fun provideCrossDeviceUnlockLogger(): Logger = Logger.create(Feature.CROSS_DEVICE_UNLOCK)

  fun provideProximityProviderLogger(): Logger = Logger.create(Feature.PROXIMITY_PROVIDER)
}
