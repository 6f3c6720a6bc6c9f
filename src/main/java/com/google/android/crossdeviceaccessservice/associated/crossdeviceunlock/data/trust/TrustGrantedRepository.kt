/*
 * Volatile holder of the last trust-grant time, starting at Long.MAX_VALUE.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust

class TrustGrantedRepository {
  @Volatile var lastTrustGrantedTimestamp: Long = Long.MAX_VALUE
    internal set
}
