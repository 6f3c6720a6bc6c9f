package com.google.android.crossdeviceaccessservice.associated.core;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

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
    // Null is rejected here at the setter, so build() only has to check that a service was
    // supplied at all.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public CrossDeviceAccessServiceApplication_HiltComponents$ServiceC build() {
    // Throws if service(...) was never called; the Service is passed on to the new component.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
  }
}
