/*
 * Declares the hook Dagger calls to fill ProximityWearableListenerService's fields.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.service;

public interface ProximityWearableListenerService_GeneratedInjector {
  void injectProximityWearableListenerService(
      ProximityWearableListenerService proximityWearableListenerService);
}
