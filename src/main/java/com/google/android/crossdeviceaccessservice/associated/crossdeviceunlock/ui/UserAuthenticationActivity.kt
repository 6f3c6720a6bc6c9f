package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * An abstract base Activity used for enrolling a remote device and confirming the user during the
 * cross-device unlock (CDU) process. It asks the user to confirm the device credential (PIN,
 * pattern, or password) and posts the outcome to the [UserConfirmationResultChannel].
 */
@AndroidEntryPoint
abstract class UserAuthenticationActivity : Hilt_UserAuthenticationActivity() {
  @Inject lateinit var logger: Logger

  @Inject lateinit var userConfirmationResultChannel: UserConfirmationResultChannel

  abstract fun getTAG(): String

  private val TAG = "UserAuthenticationActivity"

  /**
   * Registered when the activity is constructed, because registration must happen before it
   * reaches STARTED. Any result code other than RESULT_OK, including a cancel, counts as not
   * confirmed.
   */
  private val confirmDeviceCredential =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val isUserConfirmed = (result.resultCode == Activity.RESULT_OK)
      logger.atInfo("${getTAG()}: Keyguard confirmation result for enrollment: $isUserConfirmed")
      finishWithResult(isUserConfirmed)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logger.atInfo("${getTAG()}: onCreate")

    // Close the activity whenever a cancellation is requested
    lifecycleScope.launch {
      // Collection runs until lifecycleScope is cancelled when the activity is destroyed.
      userConfirmationResultChannel.cancellationFlow.collect {
        logger.atInfo("${getTAG()}: Received cancellation request, closing activity.")
        finishAndRemoveTask()
      }
    }

    // On recreation, the prompt launched earlier is not started again; its result is still
    // delivered to confirmDeviceCredential.
    if (savedInstanceState != null) {
      logger.atInfo("${getTAG()}: savedInstanceState is not null, skipping intent launch")
      return
    }

    val keyguardManager = getSystemService(KeyguardManager::class.java)
    // Without a secure lock screen there is no credential to confirm, so this is reported as not
    // confirmed.
    if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
      logger.atWarning("${getTAG()}: Device not secure or KeyguardManager null")
      finishWithResult(false)
    } else {
      // Keep the screen on and turn it on while the credential prompt is shown
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      setTurnScreenOn(true)

      // Launch the system intent to confirm device credential
      val confirmIntent =
        Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL")
          .apply {
            // The intent is limited to this package. If the package cannot handle it, launch
            // throws and the catch reports failure.
            setPackage("com.google.android.apps.wearable.settings")
            addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          }
      try {
        confirmDeviceCredential.launch(confirmIntent)
      } catch (e: Exception) {
        logger.atError("${getTAG()}: Failed to start confirm intent", e)
        finishWithResult(false)
      }
    }
  }

  /**
   * The activity is finished in finally, so it closes even when posting the result throws.
   */
  internal fun finishWithResult(success: Boolean) {
    logger.atInfo("${getTAG()}: finishWithResult($success)")
    lifecycleScope.launch {
      try {
        userConfirmationResultChannel.postResult(success)
      } catch (e: Exception) {
        logger.atError("${getTAG()}: Error posting result to channel", e)
      } finally {
        finishAndRemoveTask()
      }
    }
  }
}
