package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.AskAuthForPausingLoDUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDStates
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implementation of [PauseLoDUseCase]. A picked duration is handed on as
 * [PauseLoDStates.AuthSucceeded] only after the user authenticates; the collector stores it, posts
 * the notification, arms the alarm and then calls [allConsumedCallback].
 */
class PauseLoDUseCaseImpl(
  private val mainScope: CoroutineScope,
  private val logger: Logger,
  private val askAuthForPausingLoDUseCase: AskAuthForPausingLoDUseCase,
) : PauseLoDUseCase {
  private val _state = MutableStateFlow<PauseLoDStates>(PauseLoDStates.None)
  override val state: StateFlow<PauseLoDStates> = _state.asStateFlow()

  override operator fun invoke(showDialog: () -> Unit) {
    _state.value = PauseLoDStates.Shown
    showDialog()
  }

  override fun durationSelectedCallback(duration: PauseLoDDuration, activityClass: Class<*>) {
    _state.value = PauseLoDStates.DurationSelected(duration)
    // The dialog closes on the pick, so the prompt is awaited in the app's main scope.
    mainScope.launch {
      val passed = askAuthForPausingLoDUseCase(activityClass)
      logger.atInfo("Pause LoD authentication passed: $passed")
      _state.value =
        if (passed) PauseLoDStates.AuthSucceeded(duration) else PauseLoDStates.AuthError
    }
  }

  override fun dialogDismissedCallback() {
    // A dismissal after a pick leaves the authentication running.
    if (_state.value == PauseLoDStates.Shown) {
      _state.value = PauseLoDStates.Dismissed
    }
  }

  override fun allConsumedCallback() {
    _state.value = PauseLoDStates.None
  }
}
