package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.preference.Preference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener that is called when the user hit the toggle. It triggers the enrollment
 * process and disables the toggle until the process is completed.
 */
class ToggleChangeListener(
  private val scope: CoroutineScope,
  private val fragment: LockOnDisconnectSettingFragment,
) : Preference.OnPreferenceChangeListener {
  override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
    scope.launch {
      try {
        preference.isEnabled = false
        val result = fragment.viewModel.performEnrollOrUnenroll(fragment)
        preference.isEnabled = true
        fragment.handleResult(result)
      } finally {
        // Re-enables the toggle even if enrollment throws or the scope is cancelled.
        preference.isEnabled = true
      }
    }
    // Returning false stops the preference from storing newValue itself. The launched work
    // finishes after this returns.
    return false
  }
}
