/*
 * Holds the single shared factory, which is built when create() first touches this holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.proximityprovider.module.proximityprovider;

abstract class ProximityProviderLoggerModule_ProvideProximityProviderLoggerFactory$InstanceHolder {
  static final ProximityProviderLoggerModule_ProvideProximityProviderLoggerFactory INSTANCE = new ProximityProviderLoggerModule_ProvideProximityProviderLoggerFactory();
}
