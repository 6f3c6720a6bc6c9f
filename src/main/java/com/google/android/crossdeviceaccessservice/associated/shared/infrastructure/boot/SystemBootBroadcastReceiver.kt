package com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot

import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listens for the system broadcast that occurs when the Android device finishes booting up. This
 * allows the app to perform some action automatically as soon as the device is ready.
 */
@AndroidEntryPoint
class SystemBootBroadcastReceiver() : Hilt_SystemBootBroadcastReceiver() {

  @Inject lateinit var logger: Logger
  @Inject lateinit var ioScope: CoroutineScope
  @Inject lateinit var listeners: Map<String, @JvmSuppressWildcards BootCompletedListener>

  override fun onReceive(context: Context, intent: Intent) {
    // The generated Hilt base injects the fields here, so it must run before they are read.
    super.onReceive(context, intent)
    if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
      logger.atInfo("Boot completed received. Notifying ${listeners.size} listeners.")

      for ((name, listener) in listeners) {
        logger.atInfo("Notifying listener: $name")
        // Each listener gets its own coroutine, so a slow one does not delay the rest, and
        // onReceive returns without waiting for any of them.
        ioScope.launch { listener.onBootCompleted(context, intent) }
      }
    }
  }
}
