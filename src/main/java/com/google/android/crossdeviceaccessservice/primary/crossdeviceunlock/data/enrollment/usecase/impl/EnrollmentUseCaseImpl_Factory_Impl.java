/*
 * Adapts EnrollmentUseCaseImpl_Factory to the EnrollmentUseCaseImpl.Factory interface, so callers
 * ask for a use case by group id and create forwards it to delegateFactory.get.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EnrollmentUseCaseImpl_Factory_Impl implements EnrollmentUseCaseImpl.Factory {
  private final EnrollmentUseCaseImpl_Factory delegateFactory;

  EnrollmentUseCaseImpl_Factory_Impl(EnrollmentUseCaseImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnrollmentUseCaseImpl create(long cduGroupId) {
    return delegateFactory.get(cduGroupId);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so every get on the returned provider hands back
   * that same adapter.
   */
  public static Provider<EnrollmentUseCaseImpl.Factory> createFactoryProvider(
      EnrollmentUseCaseImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EnrollmentUseCaseImpl_Factory_Impl(delegateFactory));
  }
}
