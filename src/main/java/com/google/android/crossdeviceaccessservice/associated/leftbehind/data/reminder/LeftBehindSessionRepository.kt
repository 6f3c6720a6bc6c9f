package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorType

/**
 * All methods suspend, so callers must run them from a coroutine. endSession defaults to false, so
 * the stored session is cleared first only when the caller passes true.
 */
interface LeftBehindSessionRepository {
  /** Starts a new session. */
  suspend fun startSession(disconnectionReason: DisconnectionReason): LeftBehindSessionData?

  /** Ends the current session. */
  suspend fun endSession(): LeftBehindSessionData?

  /** Records a reminder event. */
  suspend fun recordReminderEvent(
      triggerResult: TriggerResult,
      departureResult: DepartureResult,
      finalLocationProviderType: DepartureDetectorType?,
      numOfDepartureDetections: Int,
      endSession: Boolean = false,
  ): LeftBehindSessionData?

  /** Records a reminder interaction event. */
  suspend fun recordReminderInteractionEvent(
      dismissalReason: DismissalReason,
      endSession: Boolean = false,
  ): LeftBehindSessionData?
}
