package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/**
 * Closed set of loading and dialog states. Only ShowingErrorDialog carries data, isEnrolled, for
 * the error dialog.
 */
sealed interface LoadingIndicatorStatus {
    /** Indicates that a loading indicator is not loading. */
    data object NotLoading : LoadingIndicatorStatus

    /** Indicates that a loading indicator is loading. */
    data object Loading : LoadingIndicatorStatus

    /**
     * Indicates that a permission is needed dialog must be shown.
     */
    data object ShowingPermissionNeededDialog : LoadingIndicatorStatus

    /**
     * Indicates that a multiple watch dialog must be shown.
     */
    data object ShowingMultipleWatchDialog : LoadingIndicatorStatus

    /** Indicates that an error dialog is showing. */
    data class ShowingErrorDialog(
        val isEnrolled: Boolean,
    ) : LoadingIndicatorStatus
}
