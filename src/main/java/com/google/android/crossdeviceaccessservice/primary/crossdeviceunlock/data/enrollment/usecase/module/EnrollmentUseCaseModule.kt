/*
 * Binds EnrollmentUseCase to an EnrollmentUseCaseImpl that its injected factory builds with the
 * cross-device unlock enrollment timeout.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.module

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl.EnrollmentUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Provider for [EnrollmentUseCase]. */
@Module
@InstallIn(SingletonComponent::class)
object EnrollmentUseCaseModule {
  /**
   * Unscoped, so each injection point gets a fresh instance from factory.create.
   */
  @Provides
  fun provideEnrollmentUseCase(factory: EnrollmentUseCaseImpl.Factory): EnrollmentUseCase {
    // The Duration is passed as whole milliseconds, rounded toward zero, so any sub-millisecond
    // part is dropped.
    return factory.create(CrossDeviceUnlockConstants.ENROLLMENT_TIMEOUT.inWholeMilliseconds)
  }
}
