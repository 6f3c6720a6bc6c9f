package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import kotlinx.coroutines.flow.StateFlow

/** Drives the pause dialog: shown, duration picked, authenticated, consumed. */
interface PauseLoDUseCase {
  val state: StateFlow<PauseLoDStates>

  /** Shows the dialog through [showDialog]. */
  operator fun invoke(showDialog: () -> Unit)

  /** The user picked [duration]; asks for authentication through [activityClass]. */
  fun durationSelectedCallback(duration: PauseLoDDuration, activityClass: Class<*>)

  fun dialogDismissedCallback()

  /** The authenticated pause has been stored, notified and armed. */
  fun allConsumedCallback()
}
