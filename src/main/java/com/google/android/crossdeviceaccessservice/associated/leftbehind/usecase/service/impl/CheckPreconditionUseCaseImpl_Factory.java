package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.service.impl;

import com.google.android.crossdeviceaccessservice.associated.shared.data.connection.AssociatedConnectionRepository;
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory for {@link CheckPreconditionUseCaseImpl} */
public final class CheckPreconditionUseCaseImpl_Factory
    implements Factory<CheckPreconditionUseCaseImpl> {
  private final Provider<Logger> loggerProvider;
  /**
   * The field and the create() parameter carry a leftBehind prefix, but newInstance calls the same
   * dependency enrollmentRepository. The type is the shared EnrollmentRepository, not one from the
   * left-behind package.
   */
  private final Provider<EnrollmentRepository> leftBehindEnrollmentRepositoryProvider;
  private final Provider<AssociatedConnectionRepository> connectionRepositoryProvider;

  private CheckPreconditionUseCaseImpl_Factory(
      Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> leftBehindEnrollmentRepositoryProvider,
      Provider<AssociatedConnectionRepository> connectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.leftBehindEnrollmentRepositoryProvider = leftBehindEnrollmentRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  /**
   * Each call builds a new CheckPreconditionUseCaseImpl, resolving the logger, enrollment and
   * connection providers in that order.
   */
  @Override
  public CheckPreconditionUseCaseImpl get() {
    return newInstance(
        loggerProvider.get(),
        leftBehindEnrollmentRepositoryProvider.get(),
        connectionRepositoryProvider.get());
  }

  /**
   * Creates a factory for {@link CheckPreconditionUseCaseImpl} with the injected dependencies.
   *
   * @param loggerProvider A provider for the {@link Logger} instance.
   * @param leftBehindEnrollmentRepositoryProvider A provider for the {@link EnrollmentRepository}
   *     instance.
   * @param connectionRepositoryProvider A provider for the {@link AssociatedConnectionRepository}
   *     instance.
   * @return A new factory.
   */
  public static CheckPreconditionUseCaseImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> leftBehindEnrollmentRepositoryProvider,
      Provider<AssociatedConnectionRepository> connectionRepositoryProvider) {
    // The constructor is private, so this is the only way in. No provider is resolved until get()
    // runs.
    return new CheckPreconditionUseCaseImpl_Factory(
        loggerProvider, leftBehindEnrollmentRepositoryProvider, connectionRepositoryProvider);
  }

  /**
   * Manually constructs a {@link CheckPreconditionUseCaseImpl} instance with the given
   * dependencies.
   *
   * @param logger The injected {@link Logger} instance.
   * @param enrollmentRepository The injected {@link EnrollmentRepository} instance.
   * @param connectionRepository The injected {@link AssociatedConnectionRepository} instance.
   * @return A new instance of {@link CheckPreconditionUseCaseImpl}.
   */
  public static CheckPreconditionUseCaseImpl newInstance(
      Logger logger,
      EnrollmentRepository enrollmentRepository,
      AssociatedConnectionRepository connectionRepository) {
    return new CheckPreconditionUseCaseImpl(logger, enrollmentRepository, connectionRepository);
  }
}
