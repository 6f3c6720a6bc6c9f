package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.impl

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportBtConnectionStateChangeUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import java.time.InstantSource

import javax.inject.Inject

/**
 * Implementation of [ReportBtConnectionStateChangeUseCase].
 *
 * @property logger The [Logger] to use for logging this module.
 * @property atomReporter The [AtomReporter] to use for reporting atoms.
 * @property instantSource The [InstantSource] to use to get the current timestamp.
 */
class ReportBtConnectionStateChangeUseCaseImpl
/**
 * Reported times come from the injected InstantSource, so whichever clock the graph binds decides
 * every timestamp.
 */
@Inject
constructor(
  private val logger: Logger,
  private val atomReporter: AtomReporter,
  private val instantSource: InstantSource,
) : ReportBtConnectionStateChangeUseCase {

  companion object
}
