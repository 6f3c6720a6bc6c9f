/*
 * Dagger factory that turns a user-authentication use case and a coroutine scope into a
 * UserConfirmationViewModel. The constructor is private, so create() is the way to get a factory.
 * get() asks both providers on every call and passes their values to newInstance(), which callers
 * that already hold the values can use directly.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel;

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds UserConfirmationViewModel from two providers; every get() builds a new view model.
 */
public final class UserConfirmationViewModel_Factory implements Factory<UserConfirmationViewModel> {
  private final Provider<UserAuthenticationUseCase> userAuthenticationUseCaseProvider;

  /**
   * Supplies the coroutine scope that is handed to the view model as its ioScope.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private UserConfirmationViewModel_Factory(
      Provider<UserAuthenticationUseCase> userAuthenticationUseCaseProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.userAuthenticationUseCaseProvider = userAuthenticationUseCaseProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public UserConfirmationViewModel get() {
    // A new view model on every call; keeping one instance per screen is left to whatever calls
    // get().
    return newInstance(userAuthenticationUseCaseProvider.get(), ioScopeProvider.get());
  }

  public static UserConfirmationViewModel_Factory create(
      Provider<UserAuthenticationUseCase> userAuthenticationUseCaseProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new UserConfirmationViewModel_Factory(userAuthenticationUseCaseProvider, ioScopeProvider);
  }

  public static UserConfirmationViewModel newInstance(
      UserAuthenticationUseCase userAuthenticationUseCase, CoroutineScope ioScope) {
    return new UserConfirmationViewModel(userAuthenticationUseCase, ioScope);
  }
}
