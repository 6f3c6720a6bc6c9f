package com.google.android.crossdeviceaccessservice.primary.core;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component for one Service instance, which must be supplied before build().
 */
final class DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
  private final DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private Service service;

  DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCBuilder service(
      Service service) {
    // A null service is rejected here, so the failure shows at the caller rather than at build().
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public CrossDeviceAccessServiceApplication_HiltComponents$ServiceC build() {
    // Throws IllegalStateException if service() was never called. Each build() call returns a new
    // component.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
  }
}
