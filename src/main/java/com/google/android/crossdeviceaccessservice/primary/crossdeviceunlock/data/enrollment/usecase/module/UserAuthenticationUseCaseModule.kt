/*
 * Binds UserAuthenticationUseCase to an implementation created through
 * UserAuthenticationUseCaseImpl.Factory. It uses the user-authentication enrollment timeout rather
 * than the general enrollment one.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.module

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl.UserAuthenticationUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Provider for [UserAuthenticationUseCase]. */
@Module
@InstallIn(SingletonComponent::class)
object UserAuthenticationUseCaseModule {
  /**
   * No scope annotation, so every injection of UserAuthenticationUseCase calls factory.create
   * again and gets a separate instance.
   */
  @Provides
  fun provideUserAuthenticationUseCase(
    factory: UserAuthenticationUseCaseImpl.Factory
  ): UserAuthenticationUseCase {
    // The timeout reaches the factory as a Long of whole milliseconds; for example, 2.5 seconds
    // becomes 2500.
    return factory.create(CrossDeviceUnlockConstants.USER_AUTH_ENROLLMENT_TIMEOUT.inWholeMilliseconds)
  }
}
