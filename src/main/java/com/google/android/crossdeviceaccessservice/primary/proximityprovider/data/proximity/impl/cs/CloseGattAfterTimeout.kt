/*
 * Waits through ten one-second delays, then closes the validator's GATT connection; cancelling the
 * calling coroutine during the wait skips the close.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.cs

import kotlinx.coroutines.delay

/** Closes GATT connection after 10 seconds */
internal suspend fun CsRangeValidator.closeGattAfterTimeout() {
  for (i in 10 downTo 1) {
    delay(1000L)
  }
  logger.atInfo("CsRangeValidator: Closing GATT connection after 10 seconds")
  gattConnector.closeGatt()
}
