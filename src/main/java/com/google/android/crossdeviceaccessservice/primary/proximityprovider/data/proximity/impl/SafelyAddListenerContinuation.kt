/*
 * Carries the suspended state of safelyAddListener, with listener and device fields. Resuming
 * stores the result, sets label's sign bit and calls safelyAddListener again with itself as the
 * continuation.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SafelyAddListenerContinuation(
  private val repository: ProximityRepositoryImpl,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  public var result: Any? = null
  public var label: Int = 0
  public var listener: Any? = null
  public var device: WearDevice? = null
  public override fun invokeSuspend(param: Result<Any?>): Any? {
    this.result = param
    label = label or Integer.MIN_VALUE
    // Null is passed for both the listener and the device arguments, and only this continuation is
    // passed in.
    return repository.safelyAddListener(null, null, this as Continuation<Any?>)
  }
}
