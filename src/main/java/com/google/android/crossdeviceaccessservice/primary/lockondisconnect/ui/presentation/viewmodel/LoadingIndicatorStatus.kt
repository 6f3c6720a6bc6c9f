package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

/**
 * Holds one value at a time, so loading and each dialog exclude each other; exhaustive whens must
 * cover additions.
 */
sealed interface LoadingIndicatorStatus {
  data object NotLoading : LoadingIndicatorStatus

  data object Loading : LoadingIndicatorStatus

  data object ShowingMultipleWatchDialog : LoadingIndicatorStatus

  data object ShowingPermissionNeededDialog : LoadingIndicatorStatus

  /** @param isEnrolled true if the watch is enrolled, false otherwise. */
  data class ShowingErrorDialog(val isEnrolled: Boolean) : LoadingIndicatorStatus
}
