/*
 * Dagger factory for EnrollmentCheckerImpl. create() wraps a repository provider, and each get()
 * asks that provider for a repository and passes it to newInstance(), which calls the constructor.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.impl;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** EnrollmentCheckerImpl depends only on the lock-on-disconnect EnrollmentRepository. */
public final class EnrollmentCheckerImpl_Factory implements Factory<EnrollmentCheckerImpl> {
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private EnrollmentCheckerImpl_Factory(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public EnrollmentCheckerImpl get() {
    // The provider is asked again on every call, so whether separate checkers share one repository
    // depends on what that provider returns, not on this factory.
    return newInstance(enrollmentRepositoryProvider.get());
  }

  public static EnrollmentCheckerImpl_Factory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new EnrollmentCheckerImpl_Factory(enrollmentRepositoryProvider);
  }

  public static EnrollmentCheckerImpl newInstance(EnrollmentRepository enrollmentRepository) {
    return new EnrollmentCheckerImpl(enrollmentRepository);
  }
}
