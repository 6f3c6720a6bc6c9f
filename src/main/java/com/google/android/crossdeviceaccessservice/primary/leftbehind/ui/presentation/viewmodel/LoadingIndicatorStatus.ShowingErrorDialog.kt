package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/** Indicates that an error dialog is showing. */
data class ShowingErrorDialog(val isEnrolled: Boolean) : LoadingIndicatorStatus
