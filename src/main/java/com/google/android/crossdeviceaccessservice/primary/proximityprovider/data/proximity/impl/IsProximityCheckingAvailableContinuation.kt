/*
 * Holds the suspended state of isProximityCheckingAvailable. On resume it stores the incoming
 * result, sets the sign bit of label, and calls that repository method again with itself as the
 * continuation.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class IsProximityCheckingAvailableContinuation(
  private val repository: ProximityRepositoryImpl,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  public var result: Any? = null
  public var label: Int = 0
  public override fun invokeSuspend(param: Result<Any?>): Any? {
    this.result = param
    label = label or Integer.MIN_VALUE
    return repository.isProximityCheckingAvailable(this as Continuation<Any?>)
  }
}
