/*
 * Runs the local checks that gate a ranging session in a fixed order: device lock, secure lock
 * screen, then support and enablement of the chosen ranging method. The first failing check is
 * logged and its PreconditionError is returned at once, so later checks never run.
 * ERROR_UNSPECIFIED is returned when nothing failed. Support and enablement answers come from
 * UwbRangingUtils for method 0 and CsRangingUtils for method 1.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.impl

import android.app.KeyguardManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.CsRangingUtils
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionError
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckPreconditionUseCaseImpl
@Inject
constructor(
  @ApplicationContext private val context: Context,
  private val logger: Logger,
  private val uwbRangingUtils: UwbRangingUtils,
  private val csRangingUtils: CsRangingUtils,
) : CheckPreconditionUseCase {
  override operator fun invoke(
    rangingMethodType: Int,
    checkDeviceLock: Boolean,
    checkDeviceSecure: Boolean,
  ): PreconditionError {
    // Fetched on every call rather than cached; both keyguard checks below read from it.
    val keyguardManager = context.getSystemService(KeyguardManager::class.java)

    // Ignore the device lock state if 'checkDeviceLock' is set to 'false'.
    if (checkDeviceLock && keyguardManager.isDeviceLocked) {
      logger.atError("Device is locked, ignoring.")
      return PreconditionError.ERROR_DEVICE_LOCKED
    }

    // Ignore the secure lock screen setting if 'checkDeviceSecure' is set to 'false'.
    if (checkDeviceSecure && !keyguardManager.isDeviceSecure) {
      logger.atError("Device does not have a secure lock screen, ignoring.")
      return PreconditionError.ERROR_DEVICE_NOT_SECURE
    }

    // A rangingMethodType other than 0 or 1 skips the radio checks entirely, so it passes whenever
    // the lock checks pass.
    @Suppress("when_missing_else")
    when (rangingMethodType) {
      // UWB
      0 -> {
        // Validate UWB ranging is supported and enabled.
        if (!isUwbSupported()) {
          logger.atError("UWB is not supported, ignoring.")
          return PreconditionError.ERROR_SECURE_RANGING_NOT_SUPPORTED
        }
        // Enablement is checked only after support, so a radio that is unsupported reports
        // NOT_SUPPORTED even when it is also switched off.
        if (!isUwbEnabled()) {
          logger.atError("UWB is not enabled, ignoring.")
          return PreconditionError.ERROR_SECURE_RANGING_NOT_ENABLED
        }
      }
      // BT CS
      1 -> {
        // Validate BT CS ranging is supported and enabled.
        if (!isBtCsSupported()) {
          logger.atError("BT CS is not supported, ignoring.")
          return PreconditionError.ERROR_SECURE_RANGING_NOT_SUPPORTED
        }
        if (!isBtCsEnabled()) {
          logger.atError("BT CS is not enabled, ignoring.")
          return PreconditionError.ERROR_SECURE_RANGING_NOT_ENABLED
        }
      }
    }

    // ERROR_UNSPECIFIED serves as the success value, and callers compare against it to decide
    // whether to go on.
    return PreconditionError.ERROR_UNSPECIFIED
  }

  private fun isUwbSupported(): Boolean {
    return uwbRangingUtils.isRangingMethodSupported()
  }

  private fun isUwbEnabled(): Boolean {
    return uwbRangingUtils.isRangingMethodEnabled()
  }

  private fun isBtCsSupported(): Boolean {
    return csRangingUtils.isRangingMethodSupported()
  }

  private fun isBtCsEnabled(): Boolean {
    return csRangingUtils.isRangingMethodEnabled()
  }
}
