/*
 * Supplies the unlock WearMessageEventListener, which the UnlockEventListenerModule singleton
 * builds around a TrustAgentMediator. The factory holds only the mediator provider. get resolves
 * that provider and forwards to the static provideUnlockWearMessageEventListener, which returns
 * the module's listener and throws if that listener is null.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module;

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnlockEventListenerModule_ProvideUnlockWearMessageEventListenerFactory implements Factory<WearMessageEventListener> {
  private final Provider<TrustAgentMediator> trustAgentMediatorProvider;

  private UnlockEventListenerModule_ProvideUnlockWearMessageEventListenerFactory(
      Provider<TrustAgentMediator> trustAgentMediatorProvider) {
    this.trustAgentMediatorProvider = trustAgentMediatorProvider;
  }

  @Override
  public WearMessageEventListener get() {
    // The mediator is looked up on every call, so listeners from separate get calls share a
    // mediator only if its provider returns the same instance.
    return provideUnlockWearMessageEventListener(trustAgentMediatorProvider.get());
  }

  public static UnlockEventListenerModule_ProvideUnlockWearMessageEventListenerFactory create(
      Provider<TrustAgentMediator> trustAgentMediatorProvider) {
    return new UnlockEventListenerModule_ProvideUnlockWearMessageEventListenerFactory(trustAgentMediatorProvider);
  }

  public static WearMessageEventListener provideUnlockWearMessageEventListener(
      TrustAgentMediator trustAgentMediator) {
    WearMessageEventListener listener = UnlockEventListenerModule.INSTANCE.provideUnlockWearMessageEventListener(trustAgentMediator);
    // Fails fast if the module provided null.
    listener.getClass();
    return listener;
  }
}
