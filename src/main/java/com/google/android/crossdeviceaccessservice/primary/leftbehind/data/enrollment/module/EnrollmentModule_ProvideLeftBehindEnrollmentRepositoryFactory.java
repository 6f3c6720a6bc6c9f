/*
 * Dagger factory for the left-behind EnrollmentRepository. get() fetches the
 * EnrollmentRepositoryImpl.Factory from its provider on every call and passes it to the static
 * provide method. That method delegates to EnrollmentModule.INSTANCE and rejects a null result.
 * create() is the way to build the factory, because the constructor is private.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollment.module;

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl.EnrollmentRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the left-behind EnrollmentRepository through the module, from the assisted
 * EnrollmentRepositoryImpl.Factory.
 */
public final class EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory implements Factory<EnrollmentRepository> {
  private final Provider<EnrollmentRepositoryImpl.Factory> factoryProvider;

  private EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory(
      Provider<EnrollmentRepositoryImpl.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnrollmentRepository get() {
    // Nothing is cached here, so each call returns whatever the module builds from a freshly
    // fetched factory.
    return provideLeftBehindEnrollmentRepository(factoryProvider.get());
  }

  public static EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory create(
      Provider<EnrollmentRepositoryImpl.Factory> factoryProvider) {
    return new EnrollmentModule_ProvideLeftBehindEnrollmentRepositoryFactory(factoryProvider);
  }

  public static EnrollmentRepository provideLeftBehindEnrollmentRepository(
      EnrollmentRepositoryImpl.Factory factory) {
    EnrollmentRepository repository = EnrollmentModule.INSTANCE.provideLeftBehindEnrollmentRepository(factory);
    // The module must not provide null.
    if (repository == null) {
      // The failure surfaces while the graph is being built, not later at the first use of a null
      // repository.
      throw new NullPointerException();
    }
    return repository;
  }
}
