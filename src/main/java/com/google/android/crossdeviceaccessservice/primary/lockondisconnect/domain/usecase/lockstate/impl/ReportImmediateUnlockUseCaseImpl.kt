/*
 * Reports a vendor atom when the device is unlocked within 15 seconds of the last stored lock
 * event. It reads the lock timestamp from the data store and measures the time since then against
 * the injected clock. The elapsed milliseconds go to the atom reporter. Nothing is reported when
 * no timestamp is stored or the gap exceeds the threshold.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.impl

import com.android.lockondisconnect.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.ReportImmediateUnlockUseCase
import java.time.Duration
import java.time.InstantSource
import javax.inject.Inject

/** Implementation of [ReportImmediateUnlockUseCase]. */
class ReportImmediateUnlockUseCaseImpl
@Inject
constructor(
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val atomReporter: AtomReporter,
  private val lockEventDataStore: LockEventDataStore,
) : ReportImmediateUnlockUseCase {
  private companion object {
    /**
     * The bound is inclusive: exactly 15 seconds still counts as immediate, because the check
     * below rejects only strictly longer durations.
     */
    val IMMEDIATE_UNLOCK_THRESHOLD = Duration.ofSeconds(15)
  }

  override suspend operator fun invoke() {
    val lastLockEventTimestamp = lockEventDataStore.getLockEventTimestamp()
    if (lastLockEventTimestamp == null) {
      logger.atWarning("No last lock event timestamp, not reporting immediate unlock")
      return
    }
    // Example: a lock stored at 10:00:00 with the clock now at 10:00:07 gives PT7S, which passes
    // the check and is reported as 7000.
    val durationAfterLastLockEvent = Duration.between(lastLockEventTimestamp, instantSource.instant())

    logger.atInfo("durationAfterLastLockEvent: $durationAfterLastLockEvent, $IMMEDIATE_UNLOCK_THRESHOLD")
    if (durationAfterLastLockEvent > IMMEDIATE_UNLOCK_THRESHOLD) {
      logger.atInfo("Immediate unlock not detected, not reporting immediate unlock")
      return
    }

    // The elapsed time is stored as whole milliseconds. toMillis drops any sub-millisecond part,
    // so 7.9996 seconds becomes 7999.
    val vendorAtom = VendorAtomsLog.createVendorAtom(
      /* id= */ 100271,
      "",
      durationAfterLastLockEvent.toMillis(),
    )

    atomReporter.report(
      vendorAtom
    )
  }
}
