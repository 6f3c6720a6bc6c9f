/*
 * Lists the states of the pause Lock on Disconnect flow. DurationSelected and AuthSucceeded carry
 * the chosen PauseLoDDuration, and the remaining states carry no data.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration

sealed class PauseLoDStates {
  data object Shown : PauseLoDStates()

  data object Dismissed : PauseLoDStates()

  data object None : PauseLoDStates()

  data class DurationSelected(val duration: PauseLoDDuration) : PauseLoDStates()

  data class AuthSucceeded(val duration: PauseLoDDuration) : PauseLoDStates()

  data object AuthError : PauseLoDStates()
}
