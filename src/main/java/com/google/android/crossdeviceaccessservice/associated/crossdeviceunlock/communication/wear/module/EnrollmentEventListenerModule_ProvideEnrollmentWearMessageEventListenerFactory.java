/*
 * Supplies the enrollment WearMessageEventListener, which takes no dependencies. create hands out
 * the shared factory from its holder class instead of allocating one. get forwards to the static
 * provideEnrollmentWearMessageEventListener, which asks the EnrollmentEventListenerModule
 * singleton on every call, so whether a listener is reused is up to that module, and a null from
 * the module throws.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module;

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListener;

import dagger.internal.Factory;

public final class EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory implements Factory<WearMessageEventListener> {
  @Override
  public WearMessageEventListener get() {
    return provideEnrollmentWearMessageEventListener();
  }

  public static EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory create(
      ) {
    return EnrollmentEventListenerModule_ProvideEnrollmentWearMessageEventListenerFactory$InstanceHolder.INSTANCE;
  }

  public static WearMessageEventListener provideEnrollmentWearMessageEventListener(
      ) {
    WearMessageEventListener listener = EnrollmentEventListenerModule.INSTANCE.provideEnrollmentWearMessageEventListener();
    // Fails fast if the module provided null.
    listener.getClass();
    return listener;
  }
}
