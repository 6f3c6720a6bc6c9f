/*
 * Holds one shared Duration constant for keystore signing.
 */
package com.google.android.crossdeviceaccessservice.common.security

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object KeystoreSignerConstants {

  /**
   * 87600 hours is 3650 days, about ten years.
   */
  val LOCKSCREEN_VALIDITY_TIMEOUT: Duration = 87600.toDuration(DurationUnit.HOURS)

}
