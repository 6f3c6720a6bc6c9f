package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/**
 * Closed set of loading and dialog states. Only ShowingErrorDialog carries data, isEnrolled, for
 * the error dialog.
 */
sealed interface LoadingIndicatorStatus {
    data object NotLoading : LoadingIndicatorStatus

    data object Loading : LoadingIndicatorStatus

    data object ShowingPermissionNeededDialog : LoadingIndicatorStatus

    data object ShowingMultipleWatchDialog : LoadingIndicatorStatus

    data class ShowingErrorDialog(
        val isEnrolled: Boolean,
    ) : LoadingIndicatorStatus
}
