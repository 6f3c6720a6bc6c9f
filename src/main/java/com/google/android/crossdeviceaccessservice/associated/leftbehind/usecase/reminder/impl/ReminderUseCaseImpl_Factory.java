package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionRepository;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.communication.SendDepartureMessageUseCase;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportBtConnectionStateChangeUseCase;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportReminderTriggeredUseCase;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.precondition.CheckOnBodyUseCase;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase;
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorManager;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Factory class for creating {@link ReminderUseCaseImpl} instances. */
public final class ReminderUseCaseImpl_Factory implements Factory<ReminderUseCaseImpl> {
  /**
   * There is one provider per constructor parameter of ReminderUseCaseImpl, twelve in all. Fields,
   * get(), create() and newInstance must list them in the same order.
   */
  private final Provider<Context> contextProvider;
  /**
   * The declared type is a plain CoroutineScope. Which scope is actually bound is decided by
   * whoever calls create(), not by this class.
   */
  private final Provider<CoroutineScope> ioScopeProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;
  /**
   * ReminderUseCaseImpl takes the CheckOnBodyUseCase and ReminderActionUseCase interfaces, not the
   * Impl types built by the neighbouring factories. Linking an interface to its implementation
   * happens outside this class.
   */
  private final Provider<CheckOnBodyUseCase> checkOnBodyUseCaseProvider;
  private final Provider<ReminderActionUseCase> reminderActionUseCaseProvider;
  private final Provider<ReportBtConnectionStateChangeUseCase>
      reportBtConnectionStateChangeUseCaseProvider;
  private final Provider<ReportReminderTriggeredUseCase> reportReminderTriggeredUseCaseProvider;
  private final Provider<DepartureDetectorManager> departureDetectorManagerProvider;
  /**
   * NotificationHelper, LeftBehindSessionRepository and ReportReminderTriggeredUseCase are also
   * taken by ReminderActionUseCaseImpl. Whether both use cases get the same object depends only on
   * the providers passed in, not on this factory.
   */
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<LeftBehindSessionRepository> leftBehindSessionRepositoryProvider;
  private final Provider<SendDepartureMessageUseCase> sendDepartureMessageUseCaseProvider;

  private ReminderUseCaseImpl_Factory(
      Provider<Context> contextProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<CheckOnBodyUseCase> checkOnBodyUseCaseProvider,
      Provider<ReminderActionUseCase> reminderActionUseCaseProvider,
      Provider<ReportBtConnectionStateChangeUseCase> reportBtConnectionStateChangeUseCaseProvider,
      Provider<ReportReminderTriggeredUseCase> reportReminderTriggeredUseCaseProvider,
      Provider<DepartureDetectorManager> departureDetectorManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LeftBehindSessionRepository> leftBehindSessionRepositoryProvider,
      Provider<SendDepartureMessageUseCase> sendDepartureMessageUseCaseProvider
  ) {
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.checkOnBodyUseCaseProvider = checkOnBodyUseCaseProvider;
    this.reminderActionUseCaseProvider = reminderActionUseCaseProvider;
    this.reportBtConnectionStateChangeUseCaseProvider =
        reportBtConnectionStateChangeUseCaseProvider;
    this.reportReminderTriggeredUseCaseProvider = reportReminderTriggeredUseCaseProvider;
    this.departureDetectorManagerProvider = departureDetectorManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.leftBehindSessionRepositoryProvider = leftBehindSessionRepositoryProvider;
    this.sendDepartureMessageUseCaseProvider = sendDepartureMessageUseCaseProvider;
  }

  /**
   * Every call resolves all twelve providers in field order and builds a new ReminderUseCaseImpl.
   * Any unscoped provider therefore hands out a fresh object too. If one provider throws, the ones
   * after it are never resolved.
   */
  @Override
  public ReminderUseCaseImpl get() {
    return newInstance(
        contextProvider.get(),
        ioScopeProvider.get(),
        loggerProvider.get(),
        enrollmentRepositoryProvider.get(),
        checkOnBodyUseCaseProvider.get(),
        reminderActionUseCaseProvider.get(),
        reportBtConnectionStateChangeUseCaseProvider.get(),
        reportReminderTriggeredUseCaseProvider.get(),
        departureDetectorManagerProvider.get(),
        notificationHelperProvider.get(),
        leftBehindSessionRepositoryProvider.get(),
        sendDepartureMessageUseCaseProvider.get());
  }

  /**
   * Creates a factory for {@link ReminderUseCaseImpl} with the injected dependencies.
   *
   * @param contextProvider A provider for the {@link Context} instance.
   * @param ioScopeProvider A provider for the {@link CoroutineScope} instance.
   * @param loggerProvider A provider for the {@link Logger} instance.
   * @param enrollmentRepositoryProvider A provider for the {@link EnrollmentRepository} instance.
   * @param checkOnBodyUseCaseProvider A provider for the {@link CheckOnBodyUseCase} instance.
   * @param reminderActionUseCaseProvider A provider for the {@link ReminderActionUseCase} instance.
   * @param reportBtConnectionStateChangeUseCaseProvider A provider for the {@link
   *     ReportBtConnectionStateChangeUseCase} instance.
   * @param reportReminderTriggeredUseCaseProvider A provider for the {@link
   *     ReportReminderTriggeredUseCase} instance.
   * @param departureDetectorManagerProvider A provider for the {@link DepartureDetectorManager}
   *     instance.
   * @param notificationHelperProvider A provider for the {@link NotificationHelper} instance.
   * @param leftBehindSessionRepositoryProvider A provider for the {@link
   *     LeftBehindSessionRepository} instance.
   * @param sendDepartureMessageUseCaseProvider A provider for the {@link
   *     SendDepartureMessageUseCase} instance.
   * @return A new factory instance.
   */
  public static ReminderUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<CheckOnBodyUseCase> checkOnBodyUseCaseProvider,
      Provider<ReminderActionUseCase> reminderActionUseCaseProvider,
      Provider<ReportBtConnectionStateChangeUseCase> reportBtConnectionStateChangeUseCaseProvider,
      Provider<ReportReminderTriggeredUseCase> reportReminderTriggeredUseCaseProvider,
      Provider<DepartureDetectorManager> departureDetectorManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LeftBehindSessionRepository> leftBehindSessionRepositoryProvider,
      Provider<SendDepartureMessageUseCase> sendDepartureMessageUseCaseProvider
  ) {
    // The constructor is private, so this is the only entry point. The providers are stored
    // unchecked, and nothing is created until get() is called.
    return new ReminderUseCaseImpl_Factory(
        contextProvider,
        ioScopeProvider,
        loggerProvider,
        enrollmentRepositoryProvider,
        checkOnBodyUseCaseProvider,
        reminderActionUseCaseProvider,
        reportBtConnectionStateChangeUseCaseProvider,
        reportReminderTriggeredUseCaseProvider,
        departureDetectorManagerProvider,
        notificationHelperProvider,
        leftBehindSessionRepositoryProvider,
        sendDepartureMessageUseCaseProvider);
  }

  /**
   * Manually constructs a {@link ReminderUseCaseImpl} instance with the given dependencies.
   *
   * @param context The injected {@link Context} instance.
   * @param ioScope The injected {@link CoroutineScope} instance.
   * @param logger The injected {@link Logger} instance.
   * @param enrollmentRepository The injected {@link EnrollmentRepository} instance.
   * @param checkOnBodyUseCase The injected {@link CheckOnBodyUseCase} instance.
   * @param reminderActionUseCase The injected {@link ReminderActionUseCase} instance.
   * @param reportBtConnectionStateChangeUseCase The injected {@link
   *     ReportBtConnectionStateChangeUseCase} instance.
   * @param reportReminderTriggeredUseCase The injected {@link ReportReminderTriggeredUseCase}
   *     instance.
   * @param departureDetectorManager The injected {@link DepartureDetectorManager} instance.
   * @param notificationHelper The injected {@link NotificationHelper} instance.
   * @param leftBehindSessionRepository The injected {@link LeftBehindSessionRepository} instance.
   * @param sendDepartureMessageUseCase The injected {@link SendDepartureMessageUseCase} instance.
   * @return A new instance of {@link ReminderUseCaseImpl}.
   */
  public static ReminderUseCaseImpl newInstance(
      Context context,
      CoroutineScope ioScope,
      Logger logger,
      EnrollmentRepository enrollmentRepository,
      CheckOnBodyUseCase checkOnBodyUseCase,
      ReminderActionUseCase reminderActionUseCase,
      ReportBtConnectionStateChangeUseCase reportBtConnectionStateChangeUseCase,
      ReportReminderTriggeredUseCase reportReminderTriggeredUseCase,
      DepartureDetectorManager departureDetectorManager,
      NotificationHelper notificationHelper,
      LeftBehindSessionRepository leftBehindSessionRepository,
      SendDepartureMessageUseCase sendDepartureMessageUseCase
  ) {
    // Arguments keep the constructor's order. All twelve parameter types are distinct, so swapping
    // two of them fails to compile instead of silently wiring the wrong dependency.
    return new ReminderUseCaseImpl(
        context,
        ioScope,
        logger,
        enrollmentRepository,
        checkOnBodyUseCase,
        reminderActionUseCase,
        reportBtConnectionStateChangeUseCase,
        reportReminderTriggeredUseCase,
        departureDetectorManager,
        notificationHelper,
        leftBehindSessionRepository,
        sendDepartureMessageUseCase);
  }
}
