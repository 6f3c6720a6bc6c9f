/*
 * Handles the scheduled promo broadcast by reading a node id extra and passing it with the intent
 * to the injected promo use case, on the injected coroutine scope. goAsync keeps the broadcast
 * open until that coroutine ends. Any other action is only logged.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.notification

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {
  @Inject lateinit var logger: Logger
  @Inject lateinit var showPromoNotificationUseCase: ShowPromoNotificationUseCase
  @Inject lateinit var scope: CoroutineScope

  companion object {}

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    logger.atInfo("NotificationBroadcastReceiver onReceive: ${intent.action}")

    when (val action = intent.action) {
      "cross_device_unlock_show_schedule_promo_action" -> {
        // The returned PendingResult lets work continue after onReceive returns; it must be
        // finished, or the broadcast is never completed.
        val pendingResult = goAsync()
        scope.launch {
          try {
            val nodeId = intent.getStringExtra("com.google.android.crossdeviceaccessservice.node.id")
            // A missing extra gives null, which skips the use case and only logs a warning.
            if (nodeId != null) {
              showPromoNotificationUseCase(intent, nodeId)
            } else {
              logger.atWarning(
                "NotificationBroadcastReceiver: Node ID was null in scheduled promo intent"
              )
            }
          } catch (e: Exception) {
            logger.atError("NotificationBroadcastReceiver: Error executing scheduled promo intent", e)
          } finally {
            // Sits in finally so the broadcast is released after success, a null node id or a
            // caught exception alike.
            pendingResult.finish()
          }
        }
      }
      else -> {
        // This branch also covers a null action.
        logger.atWarning("NotificationBroadcastReceiver: Unsupported action: $action")
      }
    }
  }
}
