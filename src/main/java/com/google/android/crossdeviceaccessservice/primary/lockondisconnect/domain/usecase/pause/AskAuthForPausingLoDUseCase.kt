package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

/** Asks the user to authenticate before LoD is paused. */
interface AskAuthForPausingLoDUseCase {
  /** Starts [activityClass] (the biometric prompt) and returns true only when the user passed. */
  suspend operator fun invoke(activityClass: Class<*>): Boolean
}
