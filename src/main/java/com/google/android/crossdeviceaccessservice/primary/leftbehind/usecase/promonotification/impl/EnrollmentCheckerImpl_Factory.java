/*
 * Supplies EnrollmentCheckerImpl instances through Dagger's Factory interface from a single
 * enrollment repository provider. Each get call reads that provider once and builds a new checker
 * through newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.impl;

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollmentCheckerImpl_Factory implements Factory<EnrollmentCheckerImpl> {
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private EnrollmentCheckerImpl_Factory(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public EnrollmentCheckerImpl get() {
    return newInstance(enrollmentRepositoryProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to obtain the factory. The provider
   * is stored without a null check.
   */
  public static EnrollmentCheckerImpl_Factory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new EnrollmentCheckerImpl_Factory(enrollmentRepositoryProvider);
  }

  public static EnrollmentCheckerImpl newInstance(EnrollmentRepository enrollmentRepository) {
    return new EnrollmentCheckerImpl(enrollmentRepository);
  }
}
