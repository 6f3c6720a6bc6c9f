package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits true while the loading status is anything other than NotLoading.
internal fun Flow<LoadingIndicatorStatus>.mapToIsUpdating(): Flow<Boolean> =
  map { it.isUpdating() }
