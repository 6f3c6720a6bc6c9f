/*
 * Handles incoming Wear [MessageEvent]s by writing one fixed info log line for each event, stating
 * that primary departure detection is disabled. The event is not read and no state is kept between
 * calls, so events may arrive in any order or be repeated with the same result.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.communication.wear.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListener
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.gms.wearable.MessageEvent

/** Handler for [MessageEvent]s. */
class WearMessageEventListenerImpl(
  private val context: Context,
  private val logger: Logger,
  private val connectionRepository: ConnectionRepository,
  private val enrollmentRepository: EnrollmentRepository,
) : WearMessageEventListener {

  private companion object {}

  /**
   * Returns after the single log call whatever the event's path or payload holds.
   */
  override suspend fun onMessageReceived(event: MessageEvent) {
    logger.atInfo("WearMessageEventListenerImpl: enable_primary_departure_detection is disabled")
  }
}
