package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.eligibility.impl

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.eligibility.EligibilityDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.eligibility.ReportEligibleDeviceUseCase
import com.google.android.gms.wearable.Node
import java.time.Duration
import java.time.InstantSource

/**
 * Reports each connected watch that could unlock with this phone and is not enrolled with it: the
 * phone supports the ranging method and the watch has the cdu capability. A watch is reported at
 * most once per [REPORT_INTERVAL]; the time of its last report is kept in the eligibility store.
 */
class ReportEligibleDeviceUseCaseImpl(
  private val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val eligibleDevicesDataStore: EligibilityDataStore,
  private val instantSource: InstantSource,
  private val capabilityChecker: CapabilityChecker,
  private val atomReporter: AtomReporter,
  private val uwbRangingUtils: UwbRangingUtils,
) : ReportEligibleDeviceUseCase {

  override suspend operator fun invoke(nodes: List<Node>) {
    if (!uwbRangingUtils.isRangingMethodSupported()) {
      logger.atInfo("$TAG: Ranging method not supported, no device is eligible.")
      return
    }
    val enrolledNodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
    for (node in nodes) {
      if (node.id == enrolledNodeId || !capabilityChecker(node.id, CDU_CAPABILITY)) {
        continue
      }
      val now = instantSource.instant()
      val lastReported = eligibleDevicesDataStore.getTimestampForNodeId(node.id)
      if (lastReported != null && Duration.between(lastReported, now) < REPORT_INTERVAL) {
        continue
      }
      logger.atInfo("$TAG: Reporting eligible device ${node.id}.")
      atomReporter.report(VendorAtomsLog.createVendorAtom(ELIGIBLE_DEVICE_REPORTED, ""))
      eligibleDevicesDataStore.updateTimestampForNodeId(node.id, now)
    }
  }

  private companion object {
    const val TAG = "ReportEligibleDeviceUseCaseImpl"
    const val CDU_CAPABILITY = "cdu"
    /** The eligible-device atom: it carries no field, the cross-device unlock atoms' only such one. */
    const val ELIGIBLE_DEVICE_REPORTED = 100390
    val REPORT_INTERVAL: Duration = Duration.ofDays(1)
  }
}
