package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/** Indicates that a loading indicator is not loading. */
data object NotLoading : LoadingIndicatorStatus
