/*
 * Turns a HandleWatchKeyguardDeviceSecureChangeUseCase into a WearDataEventListener by delegating
 * to the companion object's provideKeyguardEventsWearableListener method. The factory holds one
 * provider for the use case. get resolves that provider and calls the static provide method, which
 * forwards to the companion and rejects a null result. The companion method, not this factory,
 * decides how the listener reacts to wearable data events.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.module;

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.HandleWatchKeyguardDeviceSecureChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KeyguardEventsWearableListenersModule_Companion_ProvideKeyguardEventsWearableListenerFactory implements Factory<WearDataEventListener> {
  private final Provider<HandleWatchKeyguardDeviceSecureChangeUseCase> handleWatchKeyguardDeviceSecureChangeUseCaseProvider;

  private KeyguardEventsWearableListenersModule_Companion_ProvideKeyguardEventsWearableListenerFactory(
      Provider<HandleWatchKeyguardDeviceSecureChangeUseCase> handleWatchKeyguardDeviceSecureChangeUseCaseProvider) {
    this.handleWatchKeyguardDeviceSecureChangeUseCaseProvider = handleWatchKeyguardDeviceSecureChangeUseCaseProvider;
  }

  @Override
  public WearDataEventListener get() {
    // The use case is resolved afresh on every get, so a provider that builds new instances hands
    // a new use case to the companion each time.
    return provideKeyguardEventsWearableListener(handleWatchKeyguardDeviceSecureChangeUseCaseProvider.get());
  }

  public static KeyguardEventsWearableListenersModule_Companion_ProvideKeyguardEventsWearableListenerFactory create(
      Provider<HandleWatchKeyguardDeviceSecureChangeUseCase> handleWatchKeyguardDeviceSecureChangeUseCaseProvider) {
    return new KeyguardEventsWearableListenersModule_Companion_ProvideKeyguardEventsWearableListenerFactory(handleWatchKeyguardDeviceSecureChangeUseCaseProvider);
  }

  public static WearDataEventListener provideKeyguardEventsWearableListener(
      HandleWatchKeyguardDeviceSecureChangeUseCase handleWatchKeyguardDeviceSecureChangeUseCase) {
    // checkNotNullFromProvides throws instead of returning if the companion method yields null, so
    // a WearDataEventListener returned from here is never null.
    return Preconditions.checkNotNullFromProvides(KeyguardEventsWearableListenersModule.Companion.provideKeyguardEventsWearableListener(handleWatchKeyguardDeviceSecureChangeUseCase));
  }
}
