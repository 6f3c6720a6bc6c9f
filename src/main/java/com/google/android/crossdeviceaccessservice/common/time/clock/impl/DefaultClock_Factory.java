/*
 * Creates DefaultClock instances for Dagger: get() and newInstance() both build a new clock on
 * every call, while create() reuses one factory.
 */
package com.google.android.crossdeviceaccessservice.common.time.clock.impl;

import dagger.internal.Factory;

public final class DefaultClock_Factory implements Factory<DefaultClock> {
  @Override
  public DefaultClock get() {
    return newInstance();
  }

  public static DefaultClock_Factory create() {
    return DefaultClock_Factory$InstanceHolder.INSTANCE;
  }

  public static DefaultClock newInstance() {
    return new DefaultClock();
  }
}
