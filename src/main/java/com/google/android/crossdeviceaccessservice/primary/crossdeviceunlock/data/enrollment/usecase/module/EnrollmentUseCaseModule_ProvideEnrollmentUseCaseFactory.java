/*
 * Supplies the EnrollmentUseCase binding. It takes an EnrollmentUseCaseImpl.Factory from its
 * provider and passes it to EnrollmentUseCaseModule.INSTANCE.provideEnrollmentUseCase, and the
 * result is returned only if it is non-null. create wires the single provider once, and get runs
 * the whole chain on each call.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.module;

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl.EnrollmentUseCaseImpl;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollmentUseCaseModule_ProvideEnrollmentUseCaseFactory implements Factory<EnrollmentUseCase> {
  private final Provider<EnrollmentUseCaseImpl.Factory> factoryProvider;

  private EnrollmentUseCaseModule_ProvideEnrollmentUseCaseFactory(
      Provider<EnrollmentUseCaseImpl.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * No result is cached here, so each call fetches the factory again and reruns the module method.
   */
  @Override
  public EnrollmentUseCase get() {
    return provideEnrollmentUseCase(factoryProvider.get());
  }

  public static EnrollmentUseCaseModule_ProvideEnrollmentUseCaseFactory create(
      Provider<EnrollmentUseCaseImpl.Factory> factoryProvider) {
    return new EnrollmentUseCaseModule_ProvideEnrollmentUseCaseFactory(factoryProvider);
  }

  /**
   * Static so the module logic can be invoked with an existing factory without building this
   * class. A null from the module becomes a NullPointerException here instead of reaching callers.
   */
  public static EnrollmentUseCase provideEnrollmentUseCase(
      EnrollmentUseCaseImpl.Factory factory) {
    EnrollmentUseCase useCase = EnrollmentUseCaseModule.INSTANCE.provideEnrollmentUseCase(factory);
    // Provider methods must not return null.
    if (useCase == null) {
      throw new NullPointerException();
    }
    return useCase;
  }
}
