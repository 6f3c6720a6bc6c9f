/*
 * Builds LeftBehindViewModel instances from ten dependency providers. The create method stores the
 * providers in a new factory, get pulls one value from every provider and hands them to
 * newInstance, and newInstance calls the view model constructor directly. The factory keeps no
 * other state. Whether repeated get calls share dependencies such as the logger or the IO
 * coroutine scope therefore depends only on how each supplied provider behaves.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.NodeIdRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get call builds a fresh view model and nothing here caches the result, so any reuse must
 * come from the caller.
 */
public final class LeftBehindViewModel_Factory implements Factory<LeftBehindViewModel> {
  /**
   * The providers are held unresolved and are asked for values only inside get, so building the
   * factory constructs none of the dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<NodeIdRepository> nodeIdRepositoryProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  private final Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  /**
   * Private, so instances come only from create. It copies the ten providers as given, without
   * checking them for null.
   */
  private LeftBehindViewModel_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeIdRepository> nodeIdRepositoryProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.nodeIdRepositoryProvider = nodeIdRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
    this.enrollmentRecordDataRepoProvider = enrollmentRecordDataRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public LeftBehindViewModel get() {
    // Java evaluates these arguments left to right, so the context provider is queried first and
    // the IO scope provider last. If any get throws, the later providers are not called and no
    // view model is made.
    return newInstance(contextProvider.get(), loggerProvider.get(), enrollmentRepositoryProvider.get(), nodeIdRepositoryProvider.get(), nodeClientProvider.get(), checkPermissionUseCaseProvider.get(), capabilityCheckerProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get(), enrollmentRecordDataRepoProvider.get(), ioScopeProvider.get());
  }

  /**
   * Keeps the same parameter order as the constructor and newInstance, passing each provider along
   * by position. The returned factory resolves nothing until its get is called.
   */
  public static LeftBehindViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeIdRepository> nodeIdRepositoryProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new LeftBehindViewModel_Factory(contextProvider, loggerProvider, enrollmentRepositoryProvider, nodeIdRepositoryProvider, nodeClientProvider, checkPermissionUseCaseProvider, capabilityCheckerProvider, reportEnrollmentStateChangeUseCaseProvider, enrollmentRecordDataRepoProvider, ioScopeProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds the ten objects can build the
   * view model. Because get delegates here, both paths reach the same constructor call.
   */
  public static LeftBehindViewModel newInstance(Context context, Logger logger,
      EnrollmentRepository enrollmentRepository, NodeIdRepository nodeIdRepository,
      NodeClient nodeClient, CheckPermissionUseCase checkPermissionUseCase,
      CapabilityChecker capabilityChecker,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase,
      EnrollmentRecordDataRepo enrollmentRecordDataRepo, CoroutineScope ioScope) {
    return new LeftBehindViewModel(context, logger, enrollmentRepository, nodeIdRepository, nodeClient, checkPermissionUseCase, capabilityChecker, reportEnrollmentStateChangeUseCase, enrollmentRecordDataRepo, ioScope);
  }
}
