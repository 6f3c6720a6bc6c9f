/*
 * Logs each incoming action, passes the intent to IntentCallbackRegistry, and logs a warning when
 * no registered callback lists that action.
 */
package com.google.android.crossdeviceaccessservice.common.intent

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Receives debug commands and hands each to the callbacks registered for its action. */
@AndroidEntryPoint
class DebugBroadcastReceiver : Hilt_DebugBroadcastReceiver() {
  @Inject lateinit var logger: Logger

  @Inject lateinit var intentCallbackRegistry: IntentCallbackRegistry

  override fun onReceive(context: Context, intent: Intent) {
    // Must come first: it injects both lateinit fields, and reading them before that throws.
    super.onReceive(context, intent)
    logger.atInfo("DebugBroadcastReceiver: ${intent.action}")
    if (!intentCallbackRegistry.dispatch(context, intent)) {
      logger.atWarning("DebugBroadcastReceiver: No callback for ${intent.action}")
    }
  }
}
