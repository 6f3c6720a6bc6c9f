/*
 * Configures the settings fragment's preferences and starts the coroutines that keep them in sync
 * with the view model. Saved pause state is restored first; then the toggle and pause preferences
 * are looked up by key and given listeners and use cases. Each launch starts a child of the
 * receiver scope, so this function returns once setup is done while the collectors keep running
 * until that scope is cancelled.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.PauseLoDPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** Sets up preferences and launches their flow collectors. */
internal suspend fun CoroutineScope.setUpPreferences(
    fragment: LockOnDisconnectSettingFragment,
    savedInstanceState: Bundle?,
) {
    with(fragment) {
        // Restored before any collector starts or the pause dialog can be shown automatically
        // below.
        viewModel.restorePauseLoDStates(savedInstanceState = savedInstanceState)
        showOrHideLocationCategory()

        launch { LockOnDisconnectCapabilityCheck(fragment).execute() }

        // requireNotNull throws if the screen has no preference with this key.
        val lodPreference: LockOnDisconnectToggle =
            requireNotNull(
                findPreference("lock_on_disconnect")
            )
        launch { ToggleStateObserver(fragment, lodPreference).execute() }
        lodPreference.onPreferenceChangeListener =
            ToggleChangeListener(this@setUpPreferences, fragment)
        launch { CapabilityStatusObserver(fragment, lodPreference).execute() }

        launch { DeviceSelectionObserver(fragment).execute() }

        launch {
            viewModel.shouldShowDialog.collect { shouldShowDialog ->
                logger.atInfo("ShouldShowDialog $shouldShowDialog")
                if (shouldShowDialog) {
                    // The isShowing check stops repeated true emissions from stacking a second
                    // dialog. A false emission always calls dismiss.
                    if (!LockOnDisconnectLoadingDialogFragment.isShowing(parentFragmentManager)) {
                        LockOnDisconnectLoadingDialogFragment.show(parentFragmentManager)
                    }
                } else {
                    logger.atInfo("Dismissing dialog")
                    LockOnDisconnectLoadingDialogFragment.dismiss(parentFragmentManager)
                }
            }
        }

        val pauseLoDPreference =
            requireNotNull(
                this.findPreference<PauseLoDPreference>(
                    "lock_on_disconnect_pause_lod_preference"
                )
            )
        pauseLoDPreference.clearDurationUseCase = clearDurationUseCase
        pauseLoDPreference.cancelPauseLoDNotificationUseCase = cancelPauseLoDNotificationUseCase
        pauseLoDPreference.cancelExpirationAlarmUseCase = cancelExpirationAlarmUseCase
        // The pause preference gets the view lifecycle scope rather than the receiver scope.
        pauseLoDPreference.lifecycleOwnerScope = viewLifecycleOwner.lifecycleScope
        pauseLoDPreference.setOnPreferenceClickListener {
            viewModel.showPauseLoDDialog(fragment)
            // Returning true marks the click as handled.
            true
        }
        viewModel.autoShowPauseLoDDialogIfRequested(fragment)

        launch {
            // filter drops false emissions, so the handler runs only for true values.
            viewModel.onMultipleWatchEnrolling.filter { it }.collect { handleMultipleWatchEnrolling() }
        }
    }
}
