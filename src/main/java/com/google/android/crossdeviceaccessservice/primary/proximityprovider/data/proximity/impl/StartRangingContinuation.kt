/*
 * Carries the suspended state of startRanging: the validator, device, threshold and a start
 * timestamp sit in fields alongside result and label. Resuming stores the result, sets label's
 * sign bit and calls startRanging again.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.RangeValidator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class StartRangingContinuation(
  private val repository: ProximityRepositoryImpl,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  public var result: Any? = null
  public var label: Int = 0
  public var validator: RangeValidator? = null
  public var device: WearDevice? = null
  public var thresholdMeters: Double = 0.0
  public var startTimestamp: Long = 0
  public override fun invokeSuspend(param: Result<Any?>): Any? {
    this.result = param
    label = label or Integer.MIN_VALUE
    // A null validator, a null device and a 0.0 threshold are passed, and the continuation is the
    // final argument.
    return repository.startRanging(null, null, 0.0, this as Continuation<Any?>)
  }
}
