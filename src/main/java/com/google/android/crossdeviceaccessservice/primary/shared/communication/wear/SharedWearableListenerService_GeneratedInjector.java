/*
 * Declares the one method that fills a SharedWearableListenerService instance with its
 * dependencies.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear;

public interface SharedWearableListenerService_GeneratedInjector {
  void injectSharedWearableListenerService(
      SharedWearableListenerService sharedWearableListenerService);
}
