/*
 * Runs a proximity check for one device by handing it to the ranging use case and pairing the
 * result with the ranging check type. The returned pair lets the caller see which kind of check
 * produced the result.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserAskToUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.ProximityUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.ProximityUseCase.ProximityCheckType
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.RangingUseCase
import javax.inject.Inject

class ProximityUseCaseImpl
@Inject
constructor(
  private val logger: Logger,
  private val rangingUseCase: RangingUseCase,
  private val uwbRangingUtils: UwbRangingUtils,
  private val notifyUserAskToUnlockUseCase: NotifyUserAskToUnlockUseCase,
) : ProximityUseCase {
  // The body is an expression built with run, so the return type is taken from the Pair at its
  // end.
  override suspend fun invoke(
    deviceId: String,
    payload: ByteArray,
  ) = run {
    // The check type is always ranging, whatever payload holds.
    val proximityCheckType = ProximityCheckType.PROXIMITY_CHECK_RANGING
    // Ranging runs with deviceId alone, and this suspends until the ranging use case returns.
    val result = rangingUseCase.invoke(deviceId)

    // The first element names the kind of check behind the second, and it is
    // PROXIMITY_CHECK_RANGING for every deviceId and payload.
    Pair(proximityCheckType, result)
  }

  companion object {}
}
