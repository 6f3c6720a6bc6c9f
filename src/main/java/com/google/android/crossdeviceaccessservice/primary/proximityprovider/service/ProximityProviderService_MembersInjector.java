/*
 * Static helpers that set a ProximityProviderService's repository and logger fields directly, one
 * field per call.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.service;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository;

public abstract class ProximityProviderService_MembersInjector {
  public static void injectProximityRepository(ProximityProviderService instance,
      ProximityRepository proximityRepository) {
    // This is a plain field write, so a later call replaces the earlier value and a null argument
    // is stored unchecked.
    instance.proximityRepository = proximityRepository;
  }

  public static void injectLogger(ProximityProviderService instance, Logger logger) {
    instance.logger = logger;
  }
}
