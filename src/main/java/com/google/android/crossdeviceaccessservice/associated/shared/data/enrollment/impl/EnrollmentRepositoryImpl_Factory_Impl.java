/*
 * Adapts EnrollmentRepositoryImpl_Factory to the EnrollmentRepositoryImpl.Factory interface by
 * forwarding the logger, api and savedNodeId of each create call to the delegate's get.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EnrollmentRepositoryImpl_Factory_Impl implements EnrollmentRepositoryImpl.Factory {
  private final EnrollmentRepositoryImpl_Factory delegateFactory;

  EnrollmentRepositoryImpl_Factory_Impl(EnrollmentRepositoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnrollmentRepositoryImpl create(Logger logger, String api, String savedNodeId) {
    return delegateFactory.get(logger, api, savedNodeId);
  }

  public static Provider<EnrollmentRepositoryImpl.Factory> createFactoryProvider(
      EnrollmentRepositoryImpl_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every lookup through the returned provider yields
    // the same Factory object. Each create call still builds a new repository.
    return InstanceFactory.create(new EnrollmentRepositoryImpl_Factory_Impl(delegateFactory));
  }
}
