/*
 * Runs one enroll or unenroll request, keeping the toggle disabled while the request is in flight.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.preference.Preference

internal class EnrollmentToggleAction(
    private val enrollmentToggle: Preference,
    private val fragment: LockOnDisconnectSettingFragment
) {
    suspend fun execute() {
        try {
            enrollmentToggle.isEnabled = false
            val result = fragment.viewModel.performEnrollOrUnenroll(fragment)
            enrollmentToggle.isEnabled = true
            fragment.handleResult(result)
        } finally {
            // Re-enables the toggle even if the request or handleResult throws, or the coroutine
            // is cancelled.
            enrollmentToggle.isEnabled = true
        }
    }
}
