/*
 * Keeps the toggle's enabled state in step with the view model's capability status, asking the
 * fragment to decide for each emitted status.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle

/**
 * Action that observes the change of the capability status.
 */
class ObserveCapabilityStatusAction(
  private val fragment: LockOnDisconnectSettingFragment,
  private val toggle: LockOnDisconnectToggle,
) {
  suspend fun run() {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    fragment.viewModel.capabilityStatus.collect { status ->
      toggle.isEnabled = fragment.isToggleEnabled(status)
    }
  }
}
