/*
 * Registers, in the singleton Hilt component, a provider that builds the auto-enrollment use case
 * from ten injected dependencies. Hilt resolves each parameter from other bindings, and the
 * application context arrives through the ApplicationContext qualifier. The resulting use case is
 * also a dependency of the auto-and-promo enrollment provider, so Hilt builds it before that
 * handler.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.module

import android.content.Context

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentPreconditionChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.impl.AutoEnrollmentUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase
import com.google.android.gms.wearable.NodeClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/** Hilt module for providing [AutoEnrollmentUseCase]. */
@Module
@InstallIn(SingletonComponent::class)
object AutoEnrollmentUseCaseModule {

  /**
   * With no scope annotation this binding is unscoped, so each place that injects
   * AutoEnrollmentUseCase gets its own new AutoEnrollmentUseCaseImpl. Installing the module in
   * SingletonComponent does not make the instance a singleton, and no state inside it is shared
   * between consumers.
   */
  @Provides
  fun provideAutoEnrollmentUseCase(
    @ApplicationContext context: Context,
    logger: Logger,
    checker: AutoEnrollmentPreconditionChecker,
    enrollmentRepository: EnrollmentRepository,
    enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
    showDiscoveryNotificationUseCase: ShowDiscoveryNotificationUseCase,
    reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
    nodeClient: NodeClient,
    enrollmentUseCase: EnrollmentUseCase,
    enrollmentTracker: EnrollmentTracker,
  ): AutoEnrollmentUseCase {
    // Arguments are passed by position, so this list must follow the constructor's parameter order
    // exactly. If two parameters ever share a type, a reordering could compile but wire them
    // wrongly.
    return AutoEnrollmentUseCaseImpl(
      context,
      logger,
      checker,
      enrollmentRepository,
      enrollmentRecordDataRepo,
      showDiscoveryNotificationUseCase,
      reportEnrollmentStateChangeUseCase,
      nodeClient,
      enrollmentUseCase,
      enrollmentTracker,
    )
  }
}
