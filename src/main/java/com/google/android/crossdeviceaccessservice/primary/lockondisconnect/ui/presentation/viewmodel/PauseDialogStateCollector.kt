/*
 * Acts on pause dialog states only after authentication succeeds. It stores the chosen duration
 * and posts a pause notification for the current node, with an action aimed at the settings
 * activity. It then schedules the expiration alarm for that same duration. Finally it tells the
 * pause use case that every state was consumed.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDStates
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity
import kotlinx.coroutines.flow.FlowCollector

internal class PauseDialogStateCollector(
    private val viewModel: LockOnDisconnectViewModel
) : FlowCollector<PauseLoDStates> {
    override suspend fun emit(
        value: PauseLoDStates
    ) {
        // Every other state is ignored, so nothing is paused until AuthSucceeded arrives.
        if (value !is PauseLoDStates.AuthSucceeded) {
            return
        }
        viewModel.updateDurationUseCase(value.duration)
        viewModel.postPauseLoDNotificationUseCase(
            viewModel.currentAssociatedNodeId,
            viewModel.currentAssociatedNodeDisplayName,
            LockOnDisconnectSettingsActivity::class.java,
            "ACTION_STOP_PAUSE_LOCK_ON_DISCONNECT"
        )
        viewModel.triggerExpirationAlarmUseCase(value.duration)
        // Called last, once the duration, notification and alarm are all in place.
        viewModel.pauseLoDUseCase.allConsumedCallback()
    }
}
