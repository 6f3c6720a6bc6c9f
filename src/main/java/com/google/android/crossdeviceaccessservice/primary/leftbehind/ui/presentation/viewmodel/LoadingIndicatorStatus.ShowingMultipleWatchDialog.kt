package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/**
 * Indicates that a multiple watch dialog must be shown.
 */
data object ShowingMultipleWatchDialog : LoadingIndicatorStatus
