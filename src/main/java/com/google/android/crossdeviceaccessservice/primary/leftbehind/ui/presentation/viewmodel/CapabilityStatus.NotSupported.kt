package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/** Capability is not supported. */
data object NotSupported : CapabilityStatus
