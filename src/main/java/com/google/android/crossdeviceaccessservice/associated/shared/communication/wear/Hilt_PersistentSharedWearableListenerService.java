/*
 * Hands this service to its component's injector once, when the service is created, so fields are
 * set before super.onCreate() is called.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.communication.wear;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PersistentSharedWearableListenerService extends SharedWearableListenerService {
  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // The flag turns every inject call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((PersistentSharedWearableListenerService_GeneratedInjector) generatedComponent()).injectPersistentSharedWearableListenerService(UnsafeCasts.<PersistentSharedWearableListenerService>unsafeCast(this));
    }
  }
}
