/*
 * Provides, inside the singleton Hilt component, the handler that combines auto enrollment with
 * promo notifications. Its AutoEnrollmentUseCase dependency is resolved through the provider in
 * the auto-enrollment module, so that use case is built first. Being internal, the module object
 * is visible only within its own Kotlin module.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.module

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl.HandleAutoAndPromoEnrollmentUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.HandleAutoAndPromoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import com.google.android.gms.wearable.NodeClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.time.InstantSource

/** Hilt module for providing [HandleAutoAndPromoEnrollmentUseCase]. */
@Module
@InstallIn(SingletonComponent::class)
internal object HandleAutoAndPromoEnrollmentUseCaseModule {

  /**
   * This binding is unscoped, so every injection of HandleAutoAndPromoEnrollmentUseCase creates a
   * new implementation instance. The InstantSource comes from the graph rather than the system
   * clock, so tests can bind a fixed or controllable time source.
   */
  @Provides
  fun provideHandleAutoAndPromoEnrollmentUseCase(
    logger: Logger,
    nodeClient: NodeClient,
    enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
    instantSource: InstantSource,
    autoEnrollmentUseCase: AutoEnrollmentUseCase,
    showPromoNotificationUseCase: ShowPromoNotificationUseCase,
  ): HandleAutoAndPromoEnrollmentUseCase {
    // Arguments are passed positionally and must stay in the implementation constructor's order.
    return HandleAutoAndPromoEnrollmentUseCaseImpl(
      logger,
      nodeClient,
      enrollmentRecordDataRepo,
      instantSource,
      autoEnrollmentUseCase,
      showPromoNotificationUseCase,
    )
  }
}
