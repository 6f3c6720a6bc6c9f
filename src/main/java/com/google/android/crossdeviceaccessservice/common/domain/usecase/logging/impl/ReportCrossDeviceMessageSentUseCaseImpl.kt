package com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.impl

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportCrossDeviceMessageSentUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import javax.inject.Inject

/**
 * Implementation of [ReportCrossDeviceMessageSentUseCase] which reports atoms.
 *
 * @property logger The [Logger] to use for logging this module.
 * @property atomReporter The [AtomReporter] to use for reporting atoms.
 */
class ReportCrossDeviceMessageSentUseCaseImpl
/**
 * Created by the injector. The interface declares no members, so this class adds nothing callable
 * beyond holding its logger and atom reporter.
 */
@Inject
constructor(
  private val logger: Logger,
  private val atomReporter: AtomReporter
) : ReportCrossDeviceMessageSentUseCase {
  companion object
}
