/*
 * Clears a pause by running the preference's duration, notification and alarm use cases in
 * sequence.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference

/** Helper to clear pause preferences. */
suspend fun clearPauseLoD(pauseLoDPreference: PauseLoDPreference) {
    // Any null use case is skipped, and the remaining ones still run.
    pauseLoDPreference.clearDurationUseCase?.invoke()
    pauseLoDPreference.cancelPauseLoDNotificationUseCase?.invoke()
    pauseLoDPreference.cancelExpirationAlarmUseCase?.invoke()
}
