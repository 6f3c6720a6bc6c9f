/*
 * Copies each should-set value from the view model onto the toggle's checked state and the
 * more-settings category's visibility, so the category shows exactly when the latest value turned
 * the toggle on.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle

/**
 * Action that observes if toggle should be set.
 */
class ObserveShouldSetToggleAction(
  private val fragment: LockOnDisconnectSettingFragment,
  private val toggle: LockOnDisconnectToggle,
) {
  suspend fun run() {
    fragment.viewModel.shouldSetLoDToggleOn.collect {
      toggle.isChecked = it
      fragment.moreSettingsCategory.isVisible = it
    }
  }
}
