/*
 * Feeds shouldSetLoDToggleOn into a ToggleStateCollector, which updates the toggle and the
 * more-settings category for each value.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle

internal class ToggleStateObserver(
  private val fragment: LockOnDisconnectSettingFragment,
  private val enrollmentToggle: LockOnDisconnectToggle
) {
  suspend fun execute() {
    // The same flow also drives DeviceSelectionCollector, so one value updates both.
    fragment.viewModel.shouldSetLoDToggleOn.collect(
      ToggleStateCollector(enrollmentToggle, fragment)
    )
  }
}
