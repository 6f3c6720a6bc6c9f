package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/** Capability is ready. */
data object Ready : CapabilityStatus
