/*
 * Carries the suspended state of safelyRemoveListener, with a listener field. Resuming stores the
 * result, sets label's sign bit and calls safelyRemoveListener again, passing null as the listener
 * and itself as the continuation.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SafelyRemoveListenerContinuation(
  private val repository: ProximityRepositoryImpl,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  public var result: Any? = null
  public var label: Int = 0
  public var listener: Any? = null
  public override fun invokeSuspend(param: Result<Any?>): Any? {
    this.result = param
    label = label or Integer.MIN_VALUE
    return repository.safelyRemoveListener(null, this as Continuation<Boolean?>)
  }
}
