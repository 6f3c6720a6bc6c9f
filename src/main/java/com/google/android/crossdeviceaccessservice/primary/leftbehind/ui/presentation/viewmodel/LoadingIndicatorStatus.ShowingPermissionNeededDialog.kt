package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/**
 * Indicates that a permission is needed dialog must be shown.
 */
data object ShowingPermissionNeededDialog : LoadingIndicatorStatus
