/*
 * Supplies a WearDataEventListener to the dependency graph by handing an EnrollmentRepository to
 * the module singleton's provider method. get() pulls the repository from the injected provider
 * and passes it through the static method, which fails with a NullPointerException rather than
 * returning null.
 */
package com.google.android.crossdeviceaccessservice.associated.lockondisconnect.communication.wear.module;

import com.google.android.crossdeviceaccessservice.associated.lockondisconnect.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

public final class EnrollmentWearDataEventListenerModule_ProvideEnrollmentWearDataEventListenerFactory implements Factory<WearDataEventListener> {
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private EnrollmentWearDataEventListenerModule_ProvideEnrollmentWearDataEventListenerFactory(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public WearDataEventListener get() {
    // The provider is asked again on every call, so whether callers share one repository depends
    // on how that provider is scoped.
    return provideEnrollmentWearDataEventListener(enrollmentRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is fetched until get() runs.
   */
  public static EnrollmentWearDataEventListenerModule_ProvideEnrollmentWearDataEventListenerFactory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new EnrollmentWearDataEventListenerModule_ProvideEnrollmentWearDataEventListenerFactory(enrollmentRepositoryProvider);
  }

  public static WearDataEventListener provideEnrollmentWearDataEventListener(
      EnrollmentRepository enrollmentRepository) {
    // Callable directly with a ready repository, skipping the provider entirely.
    WearDataEventListener listener = EnrollmentWearDataEventListenerModule.INSTANCE.provideEnrollmentWearDataEventListener(enrollmentRepository);
    // The module must not provide null.
    Objects.requireNonNull(listener);
    return listener;
  }
}
