/*
 * Turns a change to the toggle into an EnrollmentToggleAction that runs asynchronously in the
 * given scope.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.preference.Preference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LockOnDisconnectPreferenceChangeListener(
    private val scope: CoroutineScope,
    private val fragment: LockOnDisconnectSettingFragment,
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        scope.launch {
            EnrollmentToggleAction(preference, fragment).execute()
        }

        // False keeps the preference from storing the new value; ToggleStateCollector sets the
        // checked state instead.
        return false
    }
}
