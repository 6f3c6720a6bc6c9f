/*
 * Supplies the AutoEnrollmentUseCase binding for Dagger by delegating to the provider method on
 * AutoEnrollmentUseCaseModule's shared INSTANCE. create stores eight providers, including one for
 * the AutoEnrollmentPreconditionChecker interface, so which checker implementation is used is
 * decided by whatever the graph binds to that interface. Each get call resolves all eight
 * providers and passes the values to the static provideAutoEnrollmentUseCase, which forwards them
 * to the module and rejects a null result before returning it. Whether get yields a new use case
 * each time is decided by the module method, not here.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.enrollment.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataStore;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentPreconditionChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Typed as a Factory of the AutoEnrollmentUseCase interface, so consumers see only the interface,
 * whatever concrete type the module returns.
 */
public final class AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory implements Factory<AutoEnrollmentUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Typed by the interface rather than a concrete checker, so this factory does not depend on
   * which implementation the graph binds.
   */
  private final Provider<AutoEnrollmentPreconditionChecker> preconditionCheckerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<EnrollmentRecordDataStore> enrollmentRecordDataStoreProvider;

  private final Provider<ShowDiscoveryNotificationUseCase> showDiscoveryNotificationUseCaseProvider;

  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  private final Provider<NodeClient> nodeClientProvider;

  /**
   * Private so instances come only from create; it stores each provider as passed and resolves
   * none of them, so building the factory constructs no dependencies.
   */
  private AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AutoEnrollmentPreconditionChecker> preconditionCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataStore> enrollmentRecordDataStoreProvider,
      Provider<ShowDiscoveryNotificationUseCase> showDiscoveryNotificationUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<NodeClient> nodeClientProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.preconditionCheckerProvider = preconditionCheckerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.enrollmentRecordDataStoreProvider = enrollmentRecordDataStoreProvider;
    this.showDiscoveryNotificationUseCaseProvider = showDiscoveryNotificationUseCaseProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  /**
   * Resolves the eight providers in parameter order on every call and routes them through the
   * static method, so the null check there applies to get as well.
   */
  @Override
  public AutoEnrollmentUseCase get() {
    return provideAutoEnrollmentUseCase(contextProvider.get(), loggerProvider.get(), preconditionCheckerProvider.get(), enrollmentRepositoryProvider.get(), enrollmentRecordDataStoreProvider.get(), showDiscoveryNotificationUseCaseProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get(), nodeClientProvider.get());
  }

  public static AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AutoEnrollmentPreconditionChecker> preconditionCheckerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentRecordDataStore> enrollmentRecordDataStoreProvider,
      Provider<ShowDiscoveryNotificationUseCase> showDiscoveryNotificationUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<NodeClient> nodeClientProvider) {
    return new AutoEnrollmentUseCaseModule_ProvideAutoEnrollmentUseCaseFactory(contextProvider, loggerProvider, preconditionCheckerProvider, enrollmentRepositoryProvider, enrollmentRecordDataStoreProvider, showDiscoveryNotificationUseCaseProvider, reportEnrollmentStateChangeUseCaseProvider, nodeClientProvider);
  }

  /**
   * Static, so callers holding plain dependencies can get the use case without a factory; argument
   * order matches the module method exactly, context first and node client last.
   */
  public static AutoEnrollmentUseCase provideAutoEnrollmentUseCase(Context context, Logger logger,
      AutoEnrollmentPreconditionChecker preconditionChecker,
      EnrollmentRepository enrollmentRepository,
      EnrollmentRecordDataStore enrollmentRecordDataStore,
      ShowDiscoveryNotificationUseCase showDiscoveryNotificationUseCase,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase, NodeClient nodeClient) {
    // INSTANCE is the module's single shared object, so every call goes through the same module,
    // and that method decides what concrete use case is built.
    AutoEnrollmentUseCase autoEnrollmentUseCase = AutoEnrollmentUseCaseModule.INSTANCE.provideAutoEnrollmentUseCase(context, logger, preconditionChecker, enrollmentRepository, enrollmentRecordDataStore, showDiscoveryNotificationUseCase, reportEnrollmentStateChangeUseCase, nodeClient);
    // Throws NullPointerException if the module provided null
    autoEnrollmentUseCase.getClass();
    // Reaching this return means the value is non-null; the getClass result itself is unused.
    return autoEnrollmentUseCase;
  }
}
