package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/** Indicates that a loading indicator is loading. */
data object Loading : LoadingIndicatorStatus
