/*
 * Unlocks and locks the device screen on request. unlockScreen returns true at once if the
 * keyguard reports the device is unlocked, and false if the trust grantor cannot grant trust.
 * Otherwise it wakes a non-interactive screen and suspends until the trust-grant callback reports
 * a status. lockScreen passes a flagged extras Bundle to the window manager wrapper's lockNow.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.service.trust.GrantTrustResult
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustGrantor
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper
import java.time.Duration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UnlockScreenRepositoryImpl(
  private val context: Context,
  val logger: Logger,
  private val clock: Clock,
  private val trustGrantor: TrustGrantor,
  private val windowManagerService: WindowManagerServiceWrapper,
) : UnlockScreenRepository {

  /**
   * The safe cast leaves this null if the service is missing, and unlockScreen then skips the
   * wake-up step but still grants trust.
   */
  private val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager

  private val keyguardManager = context.getSystemService(KeyguardManager::class.java)

  override suspend fun unlockScreen(): Boolean {
    logger.atInfo("Unlocking screen")
    // The comparison with false makes a null keyguardManager fall through to the trust path
    // instead of counting as unlocked.
    if (keyguardManager?.isDeviceLocked == false) {
      logger.atInfo("Device is already unlocked.")
      return true
    }
    if (!trustGrantor.canGrantTrust()) {
      logger.atInfo("Trust agent cannot grant trust.")
      return false
    }

    if (powerManager != null && !powerManager.isInteractive) {
      logger.atInfo("Waking up device.")
      powerManager.wakeUp(
        clock.uptimeMillis,
        PowerManager.WAKE_REASON_APPLICATION,
        "CrossDeviceUnlock:Dismiss",
      )
    }

    logger.atInfo("Granting trust")
    // Suspends until the grant callback runs; the coroutine stays suspended if it never runs, and
    // a second resume would throw IllegalStateException.
    val unlockResult = suspendCoroutine {
      trustGrantor.grantTrust(
        triggerReason = "Unlocking from a trusted phone",
        duration = Duration.ZERO,
        flags = 7,
      ) { res: GrantTrustResult ->
        logger.atInfo("GrantTrustResult: $res")
        // Only STATUS_UNLOCKED_BY_GRANT counts as success; every other status resumes with false.
        if (res.status == GrantTrustResult.STATUS_UNLOCKED_BY_GRANT) {
          logger.atInfo("Screen unlocked.")
          it.resume(true)
        } else {
          logger.atInfo("Screen not unlocked.")
          it.resume(false)
        }
      }
    }

    return unlockResult
  }

  override suspend fun lockScreen() {
    logger.atInfo("Locking screen")

    windowManagerService.lockNow(
      Bundle().apply { putBoolean("screen_lock_by_phone", true) }
    )
  }

  companion object
}
