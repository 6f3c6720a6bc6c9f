package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionRepository;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper;
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportReminderTriggeredUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory class for creating {@link ReminderActionUseCaseImpl} instances. */
public final class ReminderActionUseCaseImpl_Factory implements Factory<ReminderActionUseCaseImpl> {
  /**
   * There is one provider per constructor parameter of ReminderActionUseCaseImpl. Keep the same
   * order here, in get() and in newInstance, because arguments are passed by position.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<ReportReminderTriggeredUseCase> reportReminderTriggeredUseCaseProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<LeftBehindSessionRepository> leftBehindSessionRepositoryProvider;

  private ReminderActionUseCaseImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ReportReminderTriggeredUseCase> reportReminderTriggeredUseCaseProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LeftBehindSessionRepository> leftBehindSessionRepositoryProvider
  ) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.reportReminderTriggeredUseCaseProvider = reportReminderTriggeredUseCaseProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.leftBehindSessionRepositoryProvider = leftBehindSessionRepositoryProvider;
  }

  /**
   * Every call fetches all five dependencies afresh, in field order, and builds a new
   * ReminderActionUseCaseImpl. If a provider throws, the later providers are not resolved, no
   * instance is created, and the exception reaches the caller.
   */
  @Override
  public ReminderActionUseCaseImpl get() {
    return newInstance(
        contextProvider.get(),
        loggerProvider.get(),
        reportReminderTriggeredUseCaseProvider.get(),
        notificationHelperProvider.get(),
        leftBehindSessionRepositoryProvider.get());
  }

  /**
   * Creates a factory for {@link ReminderActionUseCaseImpl} with the injected dependencies.
   *
   * @param contextProvider A provider for the {@link Context} instance.
   * @param loggerProvider A provider for the {@link Logger} instance.
   * @param reportReminderTriggeredUseCaseProvider A provider for the {@link
   *     ReportReminderTriggeredUseCase} instance.
   * @param notificationHelperProvider A provider for the {@link NotificationHelper} instance.
   * @param leftBehindSessionRepositoryProvider A provider for the {@link
   *     LeftBehindSessionRepository} instance.
   * @return A new factory instance.
   */
  public static ReminderActionUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ReportReminderTriggeredUseCase> reportReminderTriggeredUseCaseProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LeftBehindSessionRepository> leftBehindSessionRepositoryProvider
  ) {
    // The constructor is private, so callers must go through create(). The providers are kept
    // exactly as given, so a null provider fails only when get() runs, not here.
    return new ReminderActionUseCaseImpl_Factory(
        contextProvider,
        loggerProvider,
        reportReminderTriggeredUseCaseProvider,
        notificationHelperProvider,
        leftBehindSessionRepositoryProvider);
  }

  /**
   * Manually constructs a {@link ReminderActionUseCaseImpl} instance with the given dependencies.
   *
   * @param context The injected {@link Context} instance.
   * @param logger The injected {@link Logger} instance.
   * @param reportReminderTriggeredUseCase The injected {@link ReportReminderTriggeredUseCase}
   *     instance.
   * @param notificationHelper The injected {@link NotificationHelper} instance.
   * @param leftBehindSessionRepository The injected {@link LeftBehindSessionRepository} instance.
   * @return A new instance of {@link ReminderActionUseCaseImpl}.
   */
  public static ReminderActionUseCaseImpl newInstance(
      Context context,
      Logger logger,
      ReportReminderTriggeredUseCase reportReminderTriggeredUseCase,
      NotificationHelper notificationHelper,
      LeftBehindSessionRepository leftBehindSessionRepository
  ) {
    // This takes the same argument order as the constructor. It lets tests or other factories
    // build the use case directly, without wrapping each dependency in a provider.
    return new ReminderActionUseCaseImpl(
        context,
        logger,
        reportReminderTriggeredUseCase,
        notificationHelper,
        leftBehindSessionRepository);
  }
}
