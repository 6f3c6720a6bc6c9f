/*
 * Declares the hook Dagger calls to fill ProximityForegroundService's fields.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.service;

public interface ProximityForegroundService_GeneratedInjector {
  void injectProximityForegroundService(ProximityForegroundService proximityForegroundService);
}
