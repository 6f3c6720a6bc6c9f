/*
 * Exposes a loading status flow as a Boolean flow of whether a loading indicator should show.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingIndicatorFlow(private val source: Flow<LoadingIndicatorStatus>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Each collection collects the source again through a fresh adapter.
    source.collect(LoadingIndicatorCollector(collector))
  }
}
