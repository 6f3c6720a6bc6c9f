/*
 * Declares the single entry point for injecting a SharedWearableListenerService instance.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.communication.wear;

public interface SharedWearableListenerService_GeneratedInjector {
  void injectSharedWearableListenerService(SharedWearableListenerService sharedWearableListenerService);
}
