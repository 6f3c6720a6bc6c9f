/*
 * Adapts EnrollmentRepositoryImpl_Factory to the EnrollmentRepositoryImpl.Factory interface, so
 * callers pass only the watch node ID, device name and window duration while the delegate supplies
 * the injected dependencies.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EnrollmentRepositoryImpl_Factory_Impl implements EnrollmentRepositoryImpl.Factory {
  private final EnrollmentRepositoryImpl_Factory delegateFactory;

  EnrollmentRepositoryImpl_Factory_Impl(EnrollmentRepositoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnrollmentRepositoryImpl create(String watchNodeId, String watchDeviceName,
      long enrollmentWindowDuration) {
    return delegateFactory.get(watchNodeId, watchDeviceName, enrollmentWindowDuration);
  }

  public static Provider<EnrollmentRepositoryImpl.Factory> createFactoryProvider(
      EnrollmentRepositoryImpl_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get() on the returned provider yields
    // that same adapter.
    return InstanceFactory.create(new EnrollmentRepositoryImpl_Factory_Impl(delegateFactory));
  }
}
