/*
 * Holds the one shared TrustGrantedRepository_Factory, which JVM class initialization creates
 * once, on first access.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
abstract class TrustGrantedRepository_Factory$InstanceHolder {
  static final TrustGrantedRepository_Factory INSTANCE = new TrustGrantedRepository_Factory();
}
