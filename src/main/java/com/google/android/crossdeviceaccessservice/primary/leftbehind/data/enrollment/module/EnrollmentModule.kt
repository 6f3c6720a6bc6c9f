/*
 * Hilt module that binds EnrollmentRepository by configuring the injected
 * EnrollmentRepositoryImpl.Factory with a Wearable message path, a data item path and an
 * enrollment timeout. The provider is unscoped, so each injection site gets a new repository from
 * factory.create.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollment.module

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.enrollment.EnrollmentConstants
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl.EnrollmentRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object EnrollmentModule {

  @Provides
  fun provideLeftBehindEnrollmentRepository(
    factory: EnrollmentRepositoryImpl.Factory
  ): EnrollmentRepository {
    return factory.create(
      messageClientEnrollAckPath = "/leftbehind/enrollment/enroll/ack",
      dataClientEnrolledNodesPath = "/leftbehind/enrollment/device",
      enrollmentTimeoutMs = EnrollmentConstants.ENROLLMENT_TIMEOUT.inWholeMilliseconds
    )
  }
}
