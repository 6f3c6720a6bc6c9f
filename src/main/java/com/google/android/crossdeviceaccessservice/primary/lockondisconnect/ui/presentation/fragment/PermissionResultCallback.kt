/*
 * Handles a boolean activity result: true continues with enrollment or unenrollment, false logs a
 * warning and asks the view model for the permission-needed dialog.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class PermissionResultCallback(private val fragment: LockOnDisconnectSettingFragment) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            // Launched in the fragment's lifecycle scope, so the work is cancelled if the fragment
            // is destroyed.
            fragment.lifecycleScope.launch { fragment.viewModel.performEnrollOrUnenroll(fragment) }
        } else {
            fragment.logger.atWarning("User does not grant permission, show permissionNeededDialog")
            fragment.viewModel.showPermissionNeededDialog()
        }
    }
}
