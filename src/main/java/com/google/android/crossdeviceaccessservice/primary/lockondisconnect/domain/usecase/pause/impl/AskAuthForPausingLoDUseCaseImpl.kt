/*
 * Asks the user to confirm pausing with biometric authentication and suspends until that ends. It
 * starts the caller's activity with the prompt parameters in an intent extra. It then waits on the
 * shared result channel for the first Success or Error, skipping every other result type. Only
 * Success yields true.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.AskAuthForPausingLoDUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthResultChannel
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/** Implementation of [AskAuthForPausingLoDUseCase]. */
class AskAuthForPausingLoDUseCaseImpl
@Inject
constructor(
  @ApplicationContext private val context: Context,
  private val biometricAuthResultChannel: BiometricAuthResultChannel,
) : AskAuthForPausingLoDUseCase {
  // The caller picks which activity shows the prompt. This method only starts that activity and
  // does not check that it reads the extra.
  override suspend fun invoke(activityClass: Class<*>): Boolean {
    // Start the biometric prompt activity, then wait for its final result.
    startBiometricPromptActivity(activityClass)
    // The call stays suspended until a Success or Error is emitted. There is no timeout here, so a
    // prompt that never reports a final result keeps the caller waiting.
    val result =
      biometricAuthResultChannel
        .authResults
        .filter { it is BiometricAuthResult.Success || it is BiometricAuthResult.Error }
        .first()

    return result is BiometricAuthResult.Success
  }

  // The title and cancel button text come from string resources, and requireNonNull fails fast if
  // either lookup returns null.
  private fun startBiometricPromptActivity(activityClass: Class<*>) {
    val params =
      BiometricPromptParams(
        /* promptTitle= */ Objects.requireNonNull(
          context.getString(R.string.lock_on_disconnect_prompt_title)
        ),
        /* negativeButtonText= */ Objects.requireNonNull(context.getString(R.string.cancel)),
        description = context.getString(
          R.string.lock_on_disconnect_pause_bio_auth_description
        ),
      )

    // FLAG_ACTIVITY_NEW_TASK is needed because this is the application context, not an activity;
    // without the flag, startActivity throws. EXCLUDE_FROM_RECENTS keeps the prompt off the
    // recents screen.
    context.startActivity(
      Intent(context, activityClass)
        .putExtra("KEY_BIOMETRIC_PROMPT_PARAMS", params)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    )
  }
}
