/*
 * Reports one enrollment-eligibility failure as a vendor atom built from the failure reason's code
 * and the event type's code. It logs both values and then hands the atom to the atom reporter.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.EventType
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentEligibilityFailureUseCase.PreconditionFailureReason

/**
 * Implementation of [ReportEnrollmentEligibilityFailureUseCase] which reports a stats log when a
 * [PreconditionFailureReason] is encountered.
 */
class ReportEnrollmentEligibilityFailureUseCaseImpl(
  private val logger: Logger,
  private val atomReporter: AtomReporter
) : ReportEnrollmentEligibilityFailureUseCase {

  private companion object {}

  /**
   * Nothing is filtered here, so each call builds, logs and reports exactly one atom. The reason
   * code comes before the event type code in the atom.
   */
  override fun report(
    reason: PreconditionFailureReason,
    eventType: EventType
  ) {
    val atom =
      VendorAtomsLog.createVendorAtom(
        100424,
        "",
        reason.reason,
        eventType.eventType
      )
    // The message relies on the toString output of the reason and the event type.
    logger.atInfo(
      "ReportEnrollmentEligibilityFailureUseCaseImpl: Reporting enrollment eligibility failure" +
        " with reason: $reason, eventType: $eventType"
    )
    atomReporter.report(atom)
  }
}
