package com.google.android.crossdeviceaccessservice.common.intent

import android.content.Context
import android.content.Intent

/** Handles the intents with one of its [actions] that the [DebugBroadcastReceiver] receives. */
interface IntentCallback {
  val actions: Set<String>

  fun onReceive(context: Context, intent: Intent)
}
