package com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification

import java.time.Instant

/** Data store for promo notification state. */
interface PromoNotificationDataStore {
  /** Returns the shown state of a specific notification, wrapped in a [Result]. */
  suspend fun getNotificationShownState(key: String): Result<PromoRecord?>

  /** Saves the timestamp for when a specific notification was shown. */
  suspend fun saveNotificationShownTimestamp(key: String, timestamp: Instant)
}
