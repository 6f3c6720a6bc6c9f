/*
 * Builds the single broadcast PendingIntent, aimed at ExpirationAlarmReceiver with a fixed action,
 * that both arming and cancelling the expiration alarm use.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDExpirationAlarmHelper
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast.ExpirationAlarmReceiver

/** Implementation of [PauseLoDExpirationAlarmHelper]: the broadcast to [ExpirationAlarmReceiver]. */
class PauseLoDExpirationAlarmHelperImpl(private val context: Context) :
  PauseLoDExpirationAlarmHelper {
  /**
   * Request code 0 and the same explicit intent give a matching PendingIntent on every call, which
   * lets AlarmManager.cancel find the armed alarm; FLAG_IMMUTABLE stops the holder from altering
   * the intent.
   */
  override fun getPendingIntent(): PendingIntent =
    PendingIntent.getBroadcast(
      context,
      0,
      Intent(context, ExpirationAlarmReceiver::class.java).setAction(PAUSE_LOD_EXPIRATION_ALARM),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

  private companion object {
    const val PAUSE_LOD_EXPIRATION_ALARM =
      "com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl.PAUSE_LOD_EXPIRATION_ALARM"
  }
}
