package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.enrollment.module

import android.content.Context

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentPreconditionChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.impl.AutoEnrollmentUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase
import com.google.android.gms.wearable.NodeClient

/** Provides use cases related to automatic enrollment managing. */
object AutoEnrollmentUseCaseModule {
  /** Provides use case to manage automatic enrollment. */
  fun provideAutoEnrollmentUseCase(
    context: Context,
    logger: Logger,
    preconditionChecker: AutoEnrollmentPreconditionChecker,
    enrollmentRepository: EnrollmentRepository,
    enrollmentRecordDataStore: EnrollmentRecordDataStore,
    showDiscoveryNotificationUseCase: ShowDiscoveryNotificationUseCase,
    reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
    nodeClient: NodeClient,
  ): AutoEnrollmentUseCase =
    AutoEnrollmentUseCaseImpl(
      context,
      logger,
      preconditionChecker,
      enrollmentRepository,
      enrollmentRecordDataStore,
      showDiscoveryNotificationUseCase,
      reportEnrollmentStateChangeUseCase,
      nodeClient,
    )
}
