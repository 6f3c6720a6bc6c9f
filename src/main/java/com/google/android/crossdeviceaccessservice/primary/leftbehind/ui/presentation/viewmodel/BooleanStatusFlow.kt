/*
 * Presents a loading-status flow as a boolean flow; each collection collects upstream through
 * BooleanStatusCollector, so nothing runs until collected.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStatusFlow(private val upstream: Flow<LoadingIndicatorStatus>) :
  Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(BooleanStatusCollector(collector))
  }
}
