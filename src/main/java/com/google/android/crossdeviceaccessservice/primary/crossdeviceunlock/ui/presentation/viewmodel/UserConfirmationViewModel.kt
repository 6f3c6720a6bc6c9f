/*
 * Exposes the authentication use case's status and cancellation flows to the UI and cancels the
 * pending request for the peer it was given. setPeerId must run before cancel, or cancel does
 * nothing. Clearing the view model cancels only while the status is LOADING or OK.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.ConfigurationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class UserConfirmationViewModel(
  private val userAuthenticationUseCase: UserAuthenticationUseCase,
  private val ioScope: CoroutineScope
) : ViewModel() {
  val uiState = userAuthenticationUseCase.uiState
  val cancellationFlow = userAuthenticationUseCase.cancellationFlow

  private val _peerId = MutableStateFlow<String?>(null)

  fun setPeerId(peerId: String) {
    // Only the first peer ID is kept; later calls are ignored.
    if (_peerId.value != null) return
    _peerId.value = peerId
  }

  fun cancel() {
    if (uiState.value == ConfigurationStatus.CANCELLING) return

    // Runs on the injected ioScope instead of viewModelScope, which is cancelled on clear, so the
    // cancel call from onCleared is not cut off that way.
    ioScope.launch { _peerId.value?.let { userAuthenticationUseCase.cancel(it) } }
  }

  override fun onCleared() {
    super.onCleared()
    if (uiState.value !in setOf(ConfigurationStatus.LOADING, ConfigurationStatus.OK)) return
    cancel()
  }
}
