/*
 * Supplies the UserAuthenticationUseCase binding. get pulls a
 * UserAuthenticationUseCaseImpl.Factory from its provider and hands it to
 * UserAuthenticationUseCaseModule.INSTANCE.provideUserAuthenticationUseCase, returning the result
 * only when it is non-null. create builds this class from that one provider.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.module;

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl.UserAuthenticationUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAuthenticationUseCaseModule_ProvideUserAuthenticationUseCaseFactory implements Factory<UserAuthenticationUseCase> {
  private final Provider<UserAuthenticationUseCaseImpl.Factory> factoryProvider;

  private UserAuthenticationUseCaseModule_ProvideUserAuthenticationUseCaseFactory(
      Provider<UserAuthenticationUseCaseImpl.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached here, so each call reads the provider again and reruns the module method,
   * and the module decides what comes back.
   */
  @Override
  public UserAuthenticationUseCase get() {
    return provideUserAuthenticationUseCase(factoryProvider.get());
  }

  public static UserAuthenticationUseCaseModule_ProvideUserAuthenticationUseCaseFactory create(
      Provider<UserAuthenticationUseCaseImpl.Factory> factoryProvider) {
    return new UserAuthenticationUseCaseModule_ProvideUserAuthenticationUseCaseFactory(factoryProvider);
  }

  /**
   * Static entry point for callers that already hold a factory. A null from the module is turned
   * into a NullPointerException at this point rather than being returned to the caller.
   */
  public static UserAuthenticationUseCase provideUserAuthenticationUseCase(
      UserAuthenticationUseCaseImpl.Factory factory) {
    UserAuthenticationUseCase useCase = UserAuthenticationUseCaseModule.INSTANCE.provideUserAuthenticationUseCase(factory);
    // Provider methods must not return null.
    if (useCase == null) {
      throw new NullPointerException();
    }
    return useCase;
  }
}
