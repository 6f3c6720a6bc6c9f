/*
 * Implements the empty permission-event reporting contract, keeping an atom reporter and a logger
 * passed in through the constructor; the body adds nothing beyond an empty companion object.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.ReportPermissionEventOccurredUseCase

class ReportPermissionEventOccurredUseCaseImpl(
  private val atomReporter: AtomReporter,
  private val logger: Logger,
) : ReportPermissionEventOccurredUseCase {
  private companion object
}
