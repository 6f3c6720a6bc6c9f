package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator

import java.time.Duration
import java.util.function.Consumer

/**
 * Grants trust for the given duration; canGrantTrust reports whether granting is currently
 * possible.
 */
interface TrustGrantor {
  fun grantTrust(sequence: CharSequence, duration: Duration, flags: Int, callback: Consumer<*>)

  fun canGrantTrust(): Boolean
}
