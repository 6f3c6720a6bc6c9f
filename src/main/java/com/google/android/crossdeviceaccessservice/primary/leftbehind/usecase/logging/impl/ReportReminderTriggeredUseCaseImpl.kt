/*
 * Implements [ReportReminderTriggeredUseCase], taking a context, a logger and an atom reporter
 * through the constructor and keeping each as a private property; the class body declares nothing
 * besides an empty companion object.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportReminderTriggeredUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

class ReportReminderTriggeredUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val atomReporter: AtomReporter,
) : ReportReminderTriggeredUseCase {

  companion object
}
