/*
 * Shows the left-behind reminder and records how it ended. An idle disconnection posts a
 * notification through NotificationHelper. Any other disconnection launches ReminderActivity with
 * the device name. Dismissal cancels the idle notification and records the interaction in
 * LeftBehindSessionRepository. It then passes the returned data to ReportReminderTriggeredUseCase,
 * so recording must come before reporting.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.impl

import android.content.Context
import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionRepository
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportReminderTriggeredUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import javax.inject.Inject

/** Implementation of [ReminderActionUseCase]. */
class ReminderActionUseCaseImpl
@Inject
constructor(
  private val context: Context,
  private val logger: Logger,
  private val reportReminderTriggeredUseCase: ReportReminderTriggeredUseCase,
  private val notificationHelper: NotificationHelper,
  private val leftBehindSessionRepository: LeftBehindSessionRepository,
) : ReminderActionUseCase {

  /** Shows the reminder UI. */
  override suspend operator fun invoke(deviceName: String?, isIdleDisconnection: Boolean) {
    if (isIdleDisconnection) {
      notificationHelper.showIdleDisconnectionNotification(deviceName)
    } else {
      val intent = Intent(context, ReminderActivity::class.java)
      intent.putExtra(DEVICE_NAME_EXTRA, deviceName)
      // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The flag
      // lets the injected context be an application or service context.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(intent)
    }
  }

  /** Handles user dismissal of the reminder. */
  override suspend fun dismiss(reason: DismissalReason) {
    logger.atInfo("ReminderActionUseCaseImpl: dismiss with reason $reason")
    // The cancel runs for every dismissal, whichever surface was shown.
    notificationHelper.cancelIdleDisconnectionNotification()
    val data = leftBehindSessionRepository.recordReminderInteractionEvent(reason)
    reportReminderTriggeredUseCase(data)
  }

  companion object {
    /**
     * Extra key under which the device name, possibly null, is put on the ReminderActivity intent.
     */
    private const val DEVICE_NAME_EXTRA = "device_name"
  }
}
