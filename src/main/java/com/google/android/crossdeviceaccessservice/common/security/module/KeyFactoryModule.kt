/*
 * Singleton-scoped, so every injection shares one KeyFactory. getInstance throws
 * NoSuchAlgorithmException or NoSuchProviderException when the provider offers no EC key factory,
 * and that failure surfaces when the factory is first injected.
 */
package com.google.android.crossdeviceaccessservice.common.security.module

import android.security.keystore.KeyProperties
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.security.KeyFactory
import javax.inject.Singleton

/** Hilt module providing the Android Keystore's EC key factory. */
@Module
@InstallIn(SingletonComponent::class)
object KeyFactoryModule {
  @Provides
  @Singleton
  fun provideAndroidKeyFactory(): KeyFactory =
    KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
}
