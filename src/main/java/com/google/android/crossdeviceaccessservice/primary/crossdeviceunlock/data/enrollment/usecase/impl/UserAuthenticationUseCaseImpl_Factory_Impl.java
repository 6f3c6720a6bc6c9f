/*
 * Exposes UserAuthenticationUseCaseImpl_Factory through the UserAuthenticationUseCaseImpl.Factory
 * interface, with create(groupId) forwarding the id unchanged to delegateFactory.get.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UserAuthenticationUseCaseImpl_Factory_Impl implements UserAuthenticationUseCaseImpl.Factory {
  private final UserAuthenticationUseCaseImpl_Factory delegateFactory;

  UserAuthenticationUseCaseImpl_Factory_Impl(UserAuthenticationUseCaseImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserAuthenticationUseCaseImpl create(long groupId) {
    return delegateFactory.get(groupId);
  }

  /**
   * The adapter is built once and wrapped in InstanceFactory, so the returned provider always
   * yields that one adapter, while each create call on it still constructs a new use case.
   */
  public static Provider<UserAuthenticationUseCaseImpl.Factory> createFactoryProvider(
      UserAuthenticationUseCaseImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UserAuthenticationUseCaseImpl_Factory_Impl(delegateFactory));
  }
}
