package com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot

import android.content.Context
import android.content.Intent

/** Interface for components that need to be notified when BOOT_COMPLETED is received. */
interface BootCompletedListener {
  /**
   * Called from its own coroutine in the receiver's IO scope, one per listener.
   */
  suspend fun onBootCompleted(context: Context, intent: Intent)
}
