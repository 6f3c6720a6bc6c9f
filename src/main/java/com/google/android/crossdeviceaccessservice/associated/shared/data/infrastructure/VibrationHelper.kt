package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

import android.content.Context
import android.os.VibrationEffect
import android.os.VibratorManager

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

object VibrationHelper {
  /**
   * Two full-scale QUICK_FALL primitives, the second delayed by 100 ms.
   */
  private val SYSTEM_NOTIFICATION_VIBRATION_EFFECT =
    VibrationEffect.startComposition()
      .addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 1.0f, 0)
      .addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 1.0f, 100)
      .compose()

  /**
   * Vibrates the device with the specified vibration effect.
   *
   * @param context The Context in which to retrieve the VibratorManager.
   * @param logger The Logger for logging information or warnings.
   * @param vibrationEffect The VibrationEffect to be applied.
   * @return `true` if vibration happened; `false` otherwise.
   */
  fun vibrate(context: Context, logger: Logger, vibrationEffect: VibrationEffect): Boolean {
    // A missing service, or one that is not a VibratorManager, gives null here and leads to a
    // false return.
    val vibratorManager =
        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
    val vibrator = vibratorManager?.defaultVibrator
    if (vibrator == null) {
      logger.atWarning("VibrationHelper: null vibrator")
      return false
    }
    // Returns true once the request is issued. It does not wait for the vibration to finish.
    vibrator.vibrate(vibrationEffect)
    logger.atInfo("VibrationHelper: vibrate completed.")
    return true
  }
}
