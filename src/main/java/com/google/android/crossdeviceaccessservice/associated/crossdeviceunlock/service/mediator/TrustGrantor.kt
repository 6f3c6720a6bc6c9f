/*
 * Grants trust with a reason, duration and flags, reports the outcome to a callback, and says
 * whether granting is currently possible.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator

import android.service.trust.GrantTrustResult
import java.time.Duration
import java.util.function.Consumer

interface TrustGrantor {
  fun grantTrust(
    triggerReason: CharSequence,
    duration: Duration,
    flags: Int,
    callback: Consumer<GrantTrustResult>,
  )

  fun canGrantTrust(): Boolean
}
