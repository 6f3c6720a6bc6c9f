/*
 * Holds the one shared enrollment listener factory, which the JVM creates once, on first access to
 * this class, such as from create.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module;

abstract class EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory$InstanceHolder {
  static final EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory INSTANCE = new EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory();
}
