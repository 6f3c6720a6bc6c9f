/*
 * Declares the single hook through which a ProximityProviderService instance receives its
 * dependencies.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.service;

public interface ProximityProviderService_GeneratedInjector {
  void injectProximityProviderService(ProximityProviderService proximityProviderService);
}
