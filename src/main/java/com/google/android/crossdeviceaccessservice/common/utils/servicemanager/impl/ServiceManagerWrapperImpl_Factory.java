/*
 * Supplies ServiceManagerWrapperImpl to Dagger without any dependencies; create returns one shared
 * factory, while each get constructs a fresh wrapper through newInstance.
 */
package com.google.android.crossdeviceaccessservice.common.utils.servicemanager.impl;

import dagger.internal.Factory;

public final class ServiceManagerWrapperImpl_Factory implements Factory<ServiceManagerWrapperImpl> {
  @Override
  public ServiceManagerWrapperImpl get() {
    return newInstance();
  }

  public static ServiceManagerWrapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceManagerWrapperImpl newInstance() {
    return new ServiceManagerWrapperImpl();
  }

  /**
   * Loaded on first create, so the factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final ServiceManagerWrapperImpl_Factory INSTANCE = new ServiceManagerWrapperImpl_Factory();
  }
}
