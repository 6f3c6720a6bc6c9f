/*
 * Lets a Boolean collector receive loading statuses as show/hide flags.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LoadingIndicatorCollector(private val collector: FlowCollector<Boolean>) :
  FlowCollector<LoadingIndicatorStatus> {
  /**
   * Any status but NotLoading, error dialog states included, becomes true.
   */
  override suspend fun emit(value: LoadingIndicatorStatus) =
    collector.emit(value != LoadingIndicatorStatus.NotLoading)
}
