package com.google.android.crossdeviceaccessservice.common.security.module

import android.security.keystore.KeyProperties
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import javax.inject.Singleton

/** Hilt module providing the Android Keystore, its EC key pair generator and the signature. */
@Module
@InstallIn(SingletonComponent::class)
object KeyPairGeneratorModule {
  private const val ANDROID_KEY_STORE = "AndroidKeyStore"

  @Provides
  @Singleton
  fun provideAndroidKeyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)

  @Provides
  @Singleton
  fun provideKeyPairGenerator(): KeyPairGenerator =
    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE)

  /** ECDSA over SHA-256, the one digest the signing keys allow. */
  @Provides
  @Singleton
  fun provideSignature(): Signature = Signature.getInstance("SHA256withECDSA")
}
