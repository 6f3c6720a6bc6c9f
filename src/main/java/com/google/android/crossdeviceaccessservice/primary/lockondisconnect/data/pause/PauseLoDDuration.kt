/*
 * Models a pause as manual, a timed window with bucket index, or none, each carrying a
 * notification Condition.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause

import android.service.notification.Condition

sealed class PauseLoDDuration(
  val untilMillis: Long? = null,
  val bucketIndex: Int = -1,
  val fromMillis: Long? = null,
) {
  data object Manually : PauseLoDDuration()

  class Specific(
    untilMillis: Long,
    bucketIndex: Int,
    fromMillis: Long,
  ) : PauseLoDDuration(untilMillis, bucketIndex, fromMillis)
  data object None: PauseLoDDuration()

  /**
   * Reading this before it is set throws; the data objects are singletons, so their condition is
   * shared.
   */
  lateinit var condition: Condition

  companion object
}
