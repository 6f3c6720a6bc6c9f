package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

import android.app.PendingIntent

/** The broadcast that the pause expiration alarm fires. */
interface PauseLoDExpirationAlarmHelper {
  fun getPendingIntent(): PendingIntent
}
