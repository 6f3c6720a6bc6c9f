/*
 * Adapts a boolean collector to take loading statuses, sending true for every status except
 * NotLoading.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStatusCollector(private val collector: FlowCollector<Boolean>) :
  FlowCollector<LoadingIndicatorStatus> {
  override suspend fun emit(value: LoadingIndicatorStatus) {
    collector.emit(value != LoadingIndicatorStatus.NotLoading)
  }
}
