package com.google.android.crossdeviceaccessservice.common.intent

import android.content.Context
import android.content.Intent

/** Hands each intent to the callbacks that handle its action. */
class IntentCallbackRegistry(private val staticRegistry: Set<IntentCallback>) {
  /** Returns false if no callback handles the action of [intent]. */
  fun dispatch(context: Context, intent: Intent): Boolean {
    val callbacks = staticRegistry.filter { intent.action in it.actions }
    callbacks.forEach { it.onReceive(context, intent) }
    return callbacks.isNotEmpty()
  }
}
