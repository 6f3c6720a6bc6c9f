package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/** No capability status is known. */
data object None : CapabilityStatus
