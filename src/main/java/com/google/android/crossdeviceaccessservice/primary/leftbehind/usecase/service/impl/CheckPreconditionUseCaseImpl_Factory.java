/*
 * Builds CheckPreconditionUseCaseImpl objects for Dagger from providers of a logger, the
 * enrollment and connection repositories and a Wearable NodeClient. create() stores the four
 * providers, and get() draws one value from each and passes them to newInstance, which calls the
 * constructor. A new object comes back from every get() call.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.service.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckPreconditionUseCaseImpl_Factory implements Factory<CheckPreconditionUseCaseImpl> {
  // Stored unresolved: the logger, like the other three dependencies, is fetched only inside
  // get().
  private final Provider<Logger> loggerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private CheckPreconditionUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<NodeClient> nodeClientProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public CheckPreconditionUseCaseImpl get() {
    // The provider calls run in the constructor's parameter order. If any provider throws, the
    // later ones are skipped and the exception leaves get().
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), connectionRepositoryProvider.get(), nodeClientProvider.get());
  }

  public static CheckPreconditionUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<NodeClient> nodeClientProvider) {
    return new CheckPreconditionUseCaseImpl_Factory(loggerProvider, enrollmentRepositoryProvider, connectionRepositoryProvider, nodeClientProvider);
  }

  // Usable without providers by callers that already hold all four dependencies. No argument is
  // null-checked.
  public static CheckPreconditionUseCaseImpl newInstance(Logger logger,
      EnrollmentRepository enrollmentRepository, ConnectionRepository connectionRepository,
      NodeClient nodeClient) {
    return new CheckPreconditionUseCaseImpl(logger, enrollmentRepository, connectionRepository, nodeClient);
  }
}
