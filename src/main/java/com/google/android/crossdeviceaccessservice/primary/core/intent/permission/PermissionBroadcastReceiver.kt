/*
 * Passes every broadcast, whatever its action, to the injected trigger use case on the injected
 * scope, holding it open with goAsync until that call returns.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.permission

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.TriggerFeatureUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PermissionBroadcastReceiver : Hilt_PermissionBroadcastReceiver() {
  @Inject lateinit var logger: Logger
  @Inject lateinit var triggerLoDFeatureUseCase: TriggerFeatureUseCase
  @Inject lateinit var ioScope: CoroutineScope

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    val pending = goAsync()
    ioScope.launch {
      try {
        triggerLoDFeatureUseCase(intent)
      } finally {
        // No catch here, so a use-case exception still reaches the scope, but finish runs first.
        pending.finish()
      }
    }
  }
}
