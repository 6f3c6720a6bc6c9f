/*
 * Builds ReminderUseCaseImpl objects for Dagger from seven dependency providers. create() wraps
 * the providers in a factory that holds them without calling them. Each later get() pulls one
 * value from every provider, in the constructor's argument order, and hands them to newInstance,
 * which calls the ReminderUseCaseImpl constructor directly. Nothing is cached here, so two get()
 * calls build two separate instances, each built from whatever the providers return at that
 * moment. newInstance can also be called on its own with ready-made values, skipping the providers
 * entirely.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.reminder.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorManager;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.communication.SendDepartureMessageUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReminderUseCaseImpl_Factory implements Factory<ReminderUseCaseImpl> {
  // The providers are only stored at construction. None is asked for a value until get() runs, so
  // a dependency that is expensive or not yet ready costs nothing when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<DepartureDetectorManager> departureDetectorManagerProvider;

  private final Provider<SendDepartureMessageUseCase> sendDepartureMessageUseCaseProvider;

  // Private, so create() is the one way to obtain a factory. No null or validity check is made on
  // the providers it is given.
  private ReminderUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<DepartureDetectorManager> departureDetectorManagerProvider,
      Provider<SendDepartureMessageUseCase> sendDepartureMessageUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.departureDetectorManagerProvider = departureDetectorManagerProvider;
    this.sendDepartureMessageUseCaseProvider = sendDepartureMessageUseCaseProvider;
  }

  @Override
  public ReminderUseCaseImpl get() {
    // Each provider is called once per get(), left to right. If one throws, the ones after it are
    // not called and no ReminderUseCaseImpl is made. Null results are passed on unchecked.
    return newInstance(contextProvider.get(), ioScopeProvider.get(), loggerProvider.get(), enrollmentRepositoryProvider.get(), nodeClientProvider.get(), departureDetectorManagerProvider.get(), sendDepartureMessageUseCaseProvider.get());
  }

  public static ReminderUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeClient> nodeClientProvider,
      Provider<DepartureDetectorManager> departureDetectorManagerProvider,
      Provider<SendDepartureMessageUseCase> sendDepartureMessageUseCaseProvider) {
    return new ReminderUseCaseImpl_Factory(contextProvider, ioScopeProvider, loggerProvider, enrollmentRepositoryProvider, nodeClientProvider, departureDetectorManagerProvider, sendDepartureMessageUseCaseProvider);
  }

  // Keeps construction in one place, so get() and code that already holds the dependencies build
  // the object the same way.
  public static ReminderUseCaseImpl newInstance(Context context, CoroutineScope ioScope,
      Logger logger, EnrollmentRepository enrollmentRepository, NodeClient nodeClient,
      DepartureDetectorManager departureDetectorManager,
      SendDepartureMessageUseCase sendDepartureMessageUseCase) {
    return new ReminderUseCaseImpl(context, ioScope, logger, enrollmentRepository, nodeClient, departureDetectorManager, sendDepartureMessageUseCase);
  }
}
