/*
 * Builds HandleAutoAndPromoEnrollmentUseCase objects by passing six dependencies to
 * HandleAutoAndPromoEnrollmentUseCaseModule.INSTANCE. create() wraps six Providers in a factory,
 * and get() resolves them in parameter order. The static
 * provideHandleAutoAndPromoEnrollmentUseCase then calls the module and rejects a null result. One
 * input is an AutoEnrollmentUseCase, the type the auto-enrollment factory produces, and the output
 * is the type DeviceLockStateUseCaseImpl_Factory asks for.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.module;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.HandleAutoAndPromoEnrollmentUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

/**
 * Keeps no built instance, so each get() calls the module again and yields whatever it returns.
 */
public final class HandleAutoAndPromoEnrollmentUseCaseModule_ProvideHandleAutoAndPromoEnrollmentUseCaseFactory implements Factory<HandleAutoAndPromoEnrollmentUseCase> {
  private final Provider<Logger> loggerProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider;

  /**
   * The built use case gets the current instant from this injected java.time.InstantSource.
   * Binding a different provider changes the clock without touching the module.
   */
  private final Provider<InstantSource> instantSourceProvider;

  /**
   * Resolved in get() before the module is called. Any failure while building the
   * AutoEnrollmentUseCase therefore surfaces from this get(), and no
   * HandleAutoAndPromoEnrollmentUseCase is made.
   */
  private final Provider<AutoEnrollmentUseCase> autoEnrollmentUseCaseProvider;

  private final Provider<ShowPromoNotificationUseCase> showPromoNotificationUseCaseProvider;

  /**
   * Reachable only through create(). It stores the providers as given, nulls included, without
   * resolving any of them.
   */
  private HandleAutoAndPromoEnrollmentUseCaseModule_ProvideHandleAutoAndPromoEnrollmentUseCaseFactory(
      Provider<Logger> loggerProvider, Provider<NodeClient> nodeClientProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<AutoEnrollmentUseCase> autoEnrollmentUseCaseProvider,
      Provider<ShowPromoNotificationUseCase> showPromoNotificationUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.enrollmentRecordDataRepoProvider = enrollmentRecordDataRepoProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.autoEnrollmentUseCaseProvider = autoEnrollmentUseCaseProvider;
    this.showPromoNotificationUseCaseProvider = showPromoNotificationUseCaseProvider;
  }

  /**
   * Asks each of the six providers once per call and routes through the static method, so the null
   * check applies here as well.
   */
  @Override
  public HandleAutoAndPromoEnrollmentUseCase get() {
    return provideHandleAutoAndPromoEnrollmentUseCase(loggerProvider.get(), nodeClientProvider.get(), enrollmentRecordDataRepoProvider.get(), instantSourceProvider.get(), autoEnrollmentUseCaseProvider.get(), showPromoNotificationUseCaseProvider.get());
  }

  public static HandleAutoAndPromoEnrollmentUseCaseModule_ProvideHandleAutoAndPromoEnrollmentUseCaseFactory create(
      Provider<Logger> loggerProvider, Provider<NodeClient> nodeClientProvider,
      Provider<EnrollmentRecordDataRepo> enrollmentRecordDataRepoProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<AutoEnrollmentUseCase> autoEnrollmentUseCaseProvider,
      Provider<ShowPromoNotificationUseCase> showPromoNotificationUseCaseProvider) {
    return new HandleAutoAndPromoEnrollmentUseCaseModule_ProvideHandleAutoAndPromoEnrollmentUseCaseFactory(loggerProvider, nodeClientProvider, enrollmentRecordDataRepoProvider, instantSourceProvider, autoEnrollmentUseCaseProvider, showPromoNotificationUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold the six objects. It still delegates to the module
   * and still refuses a null result.
   */
  public static HandleAutoAndPromoEnrollmentUseCase provideHandleAutoAndPromoEnrollmentUseCase(
      Logger logger, NodeClient nodeClient, EnrollmentRecordDataRepo enrollmentRecordDataRepo,
      InstantSource instantSource, AutoEnrollmentUseCase autoEnrollmentUseCase,
      ShowPromoNotificationUseCase showPromoNotificationUseCase) {
    HandleAutoAndPromoEnrollmentUseCase handleAutoAndPromoEnrollmentUseCase = HandleAutoAndPromoEnrollmentUseCaseModule.INSTANCE.provideHandleAutoAndPromoEnrollmentUseCase(logger, nodeClient, enrollmentRecordDataRepo, instantSource, autoEnrollmentUseCase, showPromoNotificationUseCase);
    // The module must never provide null
    if (handleAutoAndPromoEnrollmentUseCase == null) {
      // Throwing here means nothing built from this method's result can receive null by this path.
      throw new NullPointerException();
    }
    return handleAutoAndPromoEnrollmentUseCase;
  }
}
