/*
 * Builds the app-wide EnrollmentRepository for the left-behind feature from the shared
 * EnrollmentRepositoryImpl factory. The factory is given the feature's own Wearable paths, so this
 * instance works only with left-behind enrollment items.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.enrollment.module

import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EnrollmentModule {
  @Provides
  @Singleton
  fun provideLeftBehindEnrollmentRepository(
      factory: EnrollmentRepositoryImpl.Factory,
      logger: Logger,
  ): EnrollmentRepository {
    // Both paths start with /leftbehind/enrollment. Editing either one changes which
    // acknowledgement and device data items this repository matches.
    return factory.create(
        logger = logger,
        enrollmentAckPath = "/leftbehind/enrollment/enroll/ack",
        enrollmentDataItemPath = "/leftbehind/enrollment/device",
    )
  }
}
