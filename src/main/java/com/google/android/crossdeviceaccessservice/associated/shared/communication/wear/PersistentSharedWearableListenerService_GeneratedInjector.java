/*
 * Declares the one method, called from Hilt_PersistentSharedWearableListenerService.inject, that
 * receives a PersistentSharedWearableListenerService instance.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.communication.wear;

public interface PersistentSharedWearableListenerService_GeneratedInjector {
  void injectPersistentSharedWearableListenerService(PersistentSharedWearableListenerService persistentSharedWearableListenerService);
}
