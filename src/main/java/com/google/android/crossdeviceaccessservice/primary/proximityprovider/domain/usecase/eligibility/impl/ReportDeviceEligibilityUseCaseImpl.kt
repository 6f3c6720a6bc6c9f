/*
 * Sends the two eligibility flags as a vendor atom. Each call logs a fixed line, builds the atom
 * from isOnBody and isKeyguardUnlocked, and hands it to AtomReporter. The ranging capabilities are
 * not part of this atom.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.impl

import com.android.proximityprovider.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.ReportDeviceEligibilityUseCase
import javax.inject.Inject

class ReportDeviceEligibilityUseCaseImpl
@Inject
constructor(
  private val logger: Logger,
  private val atomReporter: AtomReporter,
) : ReportDeviceEligibilityUseCase {

  override operator fun invoke(isOnBody: Boolean, isKeyguardUnlocked: Boolean) {
    logger.atInfo("ReportDeviceEligibilityUseCaseImpl: ReportDeviceEligibilityUseCaseImpl")
    // The flags follow the leading number and string in the order isOnBody, isKeyguardUnlocked, so
    // the argument order decides which atom field each flag fills.
    val vendorAtom =
      VendorAtomsLog.createVendorAtom(
        100341,
        "",
        isOnBody,
        isKeyguardUnlocked,
      )
    atomReporter.report(vendorAtom)
  }
}
