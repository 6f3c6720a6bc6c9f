/*
 * Holds the dependencies for handling the left-behind reminder together with a fixed reminder
 * delay schedule. The dependencies include the enrollment repository, the Wearable NodeClient, the
 * departure detector manager and the departure message sender, with work run on the injected IO
 * scope.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.reminder.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorManager
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.communication.SendDepartureMessageUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.CoroutineScope

/** The implementation for the use case for handling the left behind reminder. */
class ReminderUseCaseImpl(
  private val context: Context,
  private val ioScope: CoroutineScope,
  private val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val nodeClient: NodeClient,
  private val departureDetectorManager: DepartureDetectorManager,
  private val sendDepartureMessageUseCase: SendDepartureMessageUseCase,
) {
  companion object {
    /**
     * Delays roughly double, from 1 to 2, 4 and 8 minutes, then stop at 15 minutes instead of 16.
     * That gives 60000, 120000, 240000, 480000 and 900000 ms, or 30 minutes in total.
     */
    private val DELAY_DURATIONS_IN_MILLIS =
      listOf(
        1 * 60 * 1000L, // 1 minute
        2 * 60 * 1000L, // 2 minutes
        4 * 60 * 1000L, // 4 minutes
        8 * 60 * 1000L, // 8 minutes
        15 * 60 * 1000L // 15 minutes
      )
    /**
     * This equals the list size, which is 5, so adding or removing a delay changes the alarm count
     * automatically.
     */
    private val MAX_NUM_OF_ALARMS = DELAY_DURATIONS_IN_MILLIS.size
  }
}
