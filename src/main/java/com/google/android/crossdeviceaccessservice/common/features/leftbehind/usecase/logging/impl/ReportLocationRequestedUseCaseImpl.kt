/*
 * Holds a logger and an atom reporter for the location-requested report use case; neither the
 * interface it implements nor this class declares any methods.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.impl

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportLocationRequestedUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/** A use case for reporting user location requested event. */
class ReportLocationRequestedUseCaseImpl(
  private val logger: Logger,
  private val atomReporter: AtomReporter,
) : ReportLocationRequestedUseCase {
  companion object {}
}
