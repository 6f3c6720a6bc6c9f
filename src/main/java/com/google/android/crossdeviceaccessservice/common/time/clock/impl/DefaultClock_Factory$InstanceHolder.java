/*
 * Holds the one DefaultClock factory, which the JVM creates on first read.
 */
package com.google.android.crossdeviceaccessservice.common.time.clock.impl;

abstract class DefaultClock_Factory$InstanceHolder {
  static final DefaultClock_Factory INSTANCE = new DefaultClock_Factory();
}
