/*
 * Shows the platform biometric prompt, configured from a parcel in the launching intent, and
 * reports each outcome through an injected result channel. onCreate hooks the window's
 * cross-window blur state to the dim and blur settings, then sets Compose content whose single
 * effect builds the prompt, starts authentication and then waits for cancellation requests from
 * another channel. Callbacks arrive on the prompt's callback and post their result from
 * lifecycleScope. Success and error finish the activity after posting, while a failed attempt
 * posts Failure and leaves the prompt open.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.R
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthCancellationChannel
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricManagerWrapper
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricPromptWrapper
import dagger.hilt.android.AndroidEntryPoint
import java.util.function.Consumer
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(FragmentActivity::class)
class BiometricPromptActivity : Hilt_BiometricPromptActivity() {
  @Inject lateinit var biometricAuthResultChannel: BiometricAuthResultChannel
  @Inject lateinit var biometricAuthCancellationChannel: BiometricAuthCancellationChannel
  @Inject lateinit var biometricManagerWrapper: BiometricManagerWrapper
  @Inject lateinit var biometricPromptWrapper: BiometricPromptWrapper
  @Inject lateinit var logger: Logger

  override fun onCreate(savedInstanceState: Bundle?) {
    // Hilt injects the lateinit fields during super.onCreate, so logger and the wrappers can only
    // be used after this call.
    super.onCreate(savedInstanceState)
    logger.atInfo("onCreate BiometricPromptActivity")

    // The blur listener is registered only while the decor view is attached to a window, which
    // happens after onCreate returns.
    setupWindowBlurListener()

    // Applies the blur state at creation, so dim and blur are set without waiting for a change to
    // be reported.
    updateWindowForBlurs(windowManager.isCrossWindowBlurEnabled)
    setContent {
      Box(modifier = Modifier.Companion.fillMaxSize(), contentAlignment = Alignment.Companion.Center) {
        BiometricPrompt()
      }
    }
  }

  @Composable
  fun BiometricPrompt() {
    // A missing extra yields null. This two-argument getParcelableExtra overload needs API 33 or
    // later.
    val params =
      intent.getParcelableExtra(
        "KEY_BIOMETRIC_PROMPT_PARAMS",
        BiometricPromptParams::class.java
      )
    // Finishing here means no prompt is shown and nothing is posted to the result channel.
    if (params == null) {
      logger.atWarning("BiometricPromptActivity: BiometricPromptParams is required")
      finish()
      return
    }

    val context = LocalContext.current
    // Keyed on Unit, the effect runs once while the composable stays in composition, so
    // recompositions don't rebuild or restart the prompt. Leaving composition cancels it, which
    // also stops the cancellation collection below.
    LaunchedEffect(Unit) {
      logger.atInfo("BiometricPromptActivity: authenticate with params: $params")
      val biometricPromptBuilder = BiometricPrompt.Builder(context)
      biometricPromptBuilder.setLogoRes(params.logoRes)
      // logoDescription is a string resource id resolved here, while the title, subtitle and
      // description are passed as they are.
      biometricPromptBuilder.setLogoDescription(getString(params.logoDescription))
      biometricPromptBuilder.setTitle(params.title)
      // Only device credentials are offered when no biometric is enrolled.
      if (biometricManagerWrapper.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) !=
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
      ) {
        // Any status other than none-enrolled, including missing hardware, still offers weak
        // biometrics alongside device credentials. The platform refuses a negative button once
        // device credentials are allowed, so none is set.
        biometricPromptBuilder.setAllowedAuthenticators(
          BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
      } else {
        biometricPromptBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
      }
      params.subtitle?.let { biometricPromptBuilder.setSubtitle(it) }
      params.description?.let { biometricPromptBuilder.setDescription(it) }
      biometricPromptBuilder.setConfirmationRequired(params.confirmationRequired)

      biometricPromptWrapper.initialize(biometricPromptBuilder)
      biometricPromptWrapper.authenticate(biometricPromptCallback)

      // collect suspends for the rest of the effect. Every request received cancels the prompt and
      // finishes the activity.
      biometricAuthCancellationChannel.cancellationRequests.collect {
        logger.atInfo("BiometricPromptActivity: cancellation request received, cancelling authentication")
        biometricPromptWrapper.cancelAuthentication()
        finish()
      }
    }
  }

  /**
   * Posting runs in a coroutine, and finish is called only after postResult returns, so the error
   * is handed off before the activity closes.
   */
  private fun handleError(errorCode: Int, errString: CharSequence) {
    lifecycleScope.launch {
      logger.atInfo(
        "BiometricPromptViewModel: onAuthenticationError - $errorCode, $errString, " +
          "emitting error and finishing activity"
      )
      biometricAuthResultChannel.postResult(
        BiometricAuthResult.Error(errorCode, errString)
      )
      finish()
    }
  }

  /**
   * Tying add and remove to the decor view's attach and detach keeps the WindowManager
   * registration paired with the window's lifetime.
   */
  private fun setupWindowBlurListener() {
    val listener = object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        windowManager.addCrossWindowBlurEnabledListener(mainExecutor, windowBlurEnabledListener)
      }

      override fun onViewDetachedFromWindow(v: View) {
        windowManager.removeCrossWindowBlurEnabledListener(windowBlurEnabledListener)
      }
    }
    window.decorView.addOnAttachStateChangeListener(listener)
  }

  private fun updateWindowForBlurs(blursEnabled: Boolean) {
    logger.atInfo("updateWindowForBlurs, blursEnabled: $blursEnabled")
    // Dimming behind is turned on in both cases; only the dim amount and the blur radius depend on
    // blursEnabled.
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    if (blursEnabled) {
      window.setBackgroundBlurRadius(
        resources.getDimensionPixelSize(R.dimen.biometric_prompt_window_blur_radius)
      )
      // getFraction with base 1 and pbase 1 gives the fraction itself; a resource of 40% returns
      // 0.4.
      window.setDimAmount(resources.getFraction(R.fraction.biometric_prompt_dim_amount_with_blur, 1, 1))
    } else {
      window.setDimAmount(resources.getFraction(R.fraction.biometric_prompt_dim_amount_no_blur, 1, 1))
    }
  }

  /**
   * One instance is created per activity, so the same object is passed to both add and remove and
   * the removal matches the registration.
   */
  private val windowBlurEnabledListener =
    Consumer<Boolean> { blursEnabled -> updateWindowForBlurs(blursEnabled) }

  private val biometricPromptCallback =
    object : BiometricPrompt.AuthenticationCallback() {
      override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        lifecycleScope.launch {
          logger.atInfo(
            "BiometricPromptViewModel: onAuthenticationSucceeded - $result, " +
              "emitting success and finishing activity"
          )
          biometricAuthResultChannel.postResult(
            BiometricAuthResult.Success(result)
          )
          finish()
        }
      }

      // No finish here: after a rejected attempt the prompt stays up for another try, and only
      // Failure is reported.
      override fun onAuthenticationFailed() {
        lifecycleScope.launch {
          logger.atInfo("BiometricPromptViewModel: onAuthenticationFailed - emitting failure")
          biometricAuthResultChannel.postResult(BiometricAuthResult.Failure)
        }
      }

      // Errors share handleError, which reports them and closes the activity.
      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        handleError(errorCode, errString)
      }
    }
}
