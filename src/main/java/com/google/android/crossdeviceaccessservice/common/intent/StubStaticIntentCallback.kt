package com.google.android.crossdeviceaccessservice.common.intent

import android.content.Context
import android.content.Intent

/** Handles no action; it keeps the set of static callbacks from being empty. */
class StubStaticIntentCallback : StaticIntentCallback {
  override val actions = emptySet<String>()

  override fun onReceive(context: Context, intent: Intent) {}
}
