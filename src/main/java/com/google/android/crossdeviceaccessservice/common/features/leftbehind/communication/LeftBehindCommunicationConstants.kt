/*
 * Groups one shared timing constant, ACK_TIMEOUT, for left-behind communication.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.communication

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object LeftBehindCommunicationConstants {

  /**
   * Equals one minute, or 60 seconds.
   */
  val ACK_TIMEOUT: Duration = 1.toDuration(DurationUnit.MINUTES)
}
