/*
 * Sets the logger on an existing TrustedPlacesRepositoryImpl by writing the field directly, so
 * that field must stay visible to this package.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.trustedplaces.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

/** Injects members of {@link TrustedPlacesRepositoryImpl}. */
public abstract class TrustedPlacesRepositoryImpl_MembersInjector {
  public static void injectLogger(TrustedPlacesRepositoryImpl instance, Logger logger) {
    instance.logger = logger;
  }
}
