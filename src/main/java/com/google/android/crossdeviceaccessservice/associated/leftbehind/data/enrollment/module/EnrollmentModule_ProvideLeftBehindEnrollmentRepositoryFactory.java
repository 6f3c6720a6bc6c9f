/*
 * Supplies the Left Behind EnrollmentRepository to dependency injection by passing an
 * EnrollmentRepositoryImpl.Factory and a Logger to
 * EnrollmentModule.INSTANCE.provideLeftBehindEnrollmentRepository. create() only stores the two
 * providers. get() resolves them and goes through the static
 * provideLeftBehindEnrollmentRepository, which rejects a null result before returning it.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.enrollment.module;

import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl.EnrollmentRepositoryImpl;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory providing Left Behind's {@link EnrollmentRepository}. */
public final class EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory implements Factory<EnrollmentRepository> {
  /**
   * Held unresolved; the factory is not obtained until get() runs.
   */
  private final Provider<EnrollmentRepositoryImpl.Factory> factoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create().
   */
  private EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory(
      Provider<EnrollmentRepositoryImpl.Factory> factoryProvider,
      Provider<Logger> loggerProvider) {
    this.factoryProvider = factoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnrollmentRepository get() {
    // Providers are read at each call and nothing is cached here, so every get() runs the module
    // method again.
    return provideLeftBehindEnrollmentRepository(factoryProvider.get(), loggerProvider.get());
  }

  public static EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory create(
      Provider<EnrollmentRepositoryImpl.Factory> factoryProvider, Provider<Logger> loggerProvider) {
    return new EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory(factoryProvider, loggerProvider);
  }

  /**
   * Static, so a caller that already holds both values can use it without a factory instance.
   */
  public static EnrollmentRepository provideLeftBehindEnrollmentRepository(
      EnrollmentRepositoryImpl.Factory factory, Logger logger) {
    EnrollmentRepository repository = EnrollmentModule.INSTANCE.provideLeftBehindEnrollmentRepository(factory, logger);
    // Fails with a NullPointerException if the module returned null.
    repository.getClass();
    return repository;
  }
}
