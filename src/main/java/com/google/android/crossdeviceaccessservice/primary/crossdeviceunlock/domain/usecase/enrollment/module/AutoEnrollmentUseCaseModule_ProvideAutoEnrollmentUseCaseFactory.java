/*
 * Builds AutoEnrollmentUseCase objects for dependency injection by passing ten dependencies to
 * AutoEnrollmentUseCaseModule.INSTANCE. The private constructor only stores ten Providers, so
 * create() is the single way to get a factory, and building one resolves nothing. get() asks every
 * provider for a value and hands the values to the static provideAutoEnrollmentUseCase, which
 * calls the module and turns a null result into a NullPointerException. The AutoEnrollmentUseCase
 * returned here is the type that the HandleAutoAndPromoEnrollmentUseCase factory asks for through
 * its autoEnrollmentUseCaseProvider.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentPreconditionChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no built instance, so every get() reaches the module again. Any sharing of use cases
 * between calls has to come from the providers or from whoever holds this factory.
 */
public final class AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory implements Factory<AutoEnrollmentUseCase> {
  /**
   * Each provider field stays unresolved until get(). The ten fields match the parameters of
   * provideAutoEnrollmentUseCase one for one, with Context first and EnrollmentTracker last.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AutoEnrollmentPreconditionChecker> preconditionCheckerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider;

  private final Provider<ShowDiscoveryNotificationUseCase> showDiscoveryNotificationUseCaseProvider;

  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<EnrollmentUseCase> enrollmentUseCaseProvider;

  private final Provider<EnrollmentTracker> enrollmentTrackerProvider;

  /**
   * Assigns the providers without calling or checking them. A null provider is kept as it is and
   * fails with a NullPointerException only when get() calls it.
   */
  private AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AutoEnrollmentPreconditionChecker> preconditionCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<ShowDiscoveryNotificationUseCase> showDiscoveryNotificationUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<NodeClient> nodeClientProvider, Provider<EnrollmentUseCase> enrollmentUseCaseProvider,
      Provider<EnrollmentTracker> enrollmentTrackerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.preconditionCheckerProvider = preconditionCheckerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.enrollmentRecordDataRepoProvider = enrollmentRecordDataRepoProvider;
    this.showDiscoveryNotificationUseCaseProvider = showDiscoveryNotificationUseCaseProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.enrollmentUseCaseProvider = enrollmentUseCaseProvider;
    this.enrollmentTrackerProvider = enrollmentTrackerProvider;
  }

  @Override
  public AutoEnrollmentUseCase get() {
    return provideAutoEnrollmentUseCase(contextProvider.get(), loggerProvider.get(), preconditionCheckerProvider.get(), enrollmentRepositoryProvider.get(), enrollmentRecordDataRepoProvider.get(), showDiscoveryNotificationUseCaseProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get(), nodeClientProvider.get(), enrollmentUseCaseProvider.get(), enrollmentTrackerProvider.get());
  }

  /**
   * Does no work beyond calling the private constructor with the same ten providers in the same
   * order.
   */
  public static AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AutoEnrollmentPreconditionChecker> preconditionCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<ShowDiscoveryNotificationUseCase> showDiscoveryNotificationUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<NodeClient> nodeClientProvider, Provider<EnrollmentUseCase> enrollmentUseCaseProvider,
      Provider<EnrollmentTracker> enrollmentTrackerProvider) {
    return new AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory(contextProvider, loggerProvider, preconditionCheckerProvider, enrollmentRepositoryProvider, enrollmentRecordDataRepoProvider, showDiscoveryNotificationUseCaseProvider, reportEnrollmentStateChangeUseCaseProvider, nodeClientProvider, enrollmentUseCaseProvider, enrollmentTrackerProvider);
  }

  /**
   * Can be called without any providers when the caller already holds the ten objects. The module,
   * not this class, decides how they are combined into the use case.
   */
  public static AutoEnrollmentUseCase provideAutoEnrollmentUseCase(Context context, Logger logger,
      AutoEnrollmentPreconditionChecker preconditionChecker,
      EnrollmentRepository enrollmentRepository,
      EnrollmentRecordDataRepo enrollmentRecordDataRepo,
      ShowDiscoveryNotificationUseCase showDiscoveryNotificationUseCase,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase, NodeClient nodeClient,
      EnrollmentUseCase enrollmentUseCase, EnrollmentTracker enrollmentTracker) {
    AutoEnrollmentUseCase autoEnrollmentUseCase = AutoEnrollmentUseCaseModule.INSTANCE.provideAutoEnrollmentUseCase(context, logger, preconditionChecker, enrollmentRepository, enrollmentRecordDataRepo, showDiscoveryNotificationUseCase, reportEnrollmentStateChangeUseCase, nodeClient, enrollmentUseCase, enrollmentTracker);
    // The module must never provide null
    if (autoEnrollmentUseCase == null) {
      // The exception carries no message. A caller of get() or of this method therefore receives
      // either a non-null use case or this exception, never null.
      throw new NullPointerException();
    }
    return autoEnrollmentUseCase;
  }
}
