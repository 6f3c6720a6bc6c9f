/*
 * Implements the associated service binder interface, reporting how many whole seconds have passed
 * since trust was last granted. Callers that are not Google packages get Long.MAX_VALUE, and so
 * does every caller when the stored timestamp is Long.MAX_VALUE. A client therefore cannot tell
 * these two cases apart.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service

import android.os.Binder

import com.google.android.crossdeviceaccessservice.associated.cdu.service.aidl.ICDUAssociatedService
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.utils.GoogleSignatureVerifier
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import javax.inject.Inject

class CrossDeviceUnlockAssociatedServiceBinder
@Inject
constructor(
  private val logger: Logger,
  private val googleSignatureVerifier: GoogleSignatureVerifier,
  private val trustGrantedRepository: TrustGrantedRepository,
  private val clock: Clock,
) : ICDUAssociatedService.Stub() {

  override fun secondsSinceTrustGranted(): Long {
    // The calling uid is read inside the binder transaction, which is when it identifies the
    // remote caller.
    val allowed = googleSignatureVerifier.isGooglePackage(Binder.getCallingUid())
    if (!allowed) {
      logger.atInfo("Package not allowed.")
      return Long.MAX_VALUE
    }

    val lastTrustGrantedTimestamp = trustGrantedRepository.lastTrustGrantedTimestamp
    val currentTime: Long = clock.elapsedRealtime
    logger.atInfo(
      "Time since TrustGranted obtained." +
        " lastTrustGrantedTimestamp: ${lastTrustGrantedTimestamp}," +
        " currentTime: $currentTime"
    )

    if (lastTrustGrantedTimestamp == Long.MAX_VALUE) {
      return Long.MAX_VALUE
    }
    // The difference is divided by 1000 and truncated, treating both times as milliseconds. For
    // example, a grant at 10000 and a current time of 75500 give 65.
    return (currentTime - lastTrustGrantedTimestamp) / 1000
  }
}
