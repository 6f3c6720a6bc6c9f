/*
 * Declares a suspending handler that takes an Intent and returns a Boolean.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

import android.content.Intent

interface HandleUnlockUseCase {

  suspend operator fun invoke(intent: Intent): Boolean
}
