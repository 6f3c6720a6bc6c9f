package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Transform [LoadingIndicatorStatus] to boolean indicating whether a loading indicator is shown. */
private class StatusNotLoadingFlow(
    private val upstream: Flow<LoadingIndicatorStatus>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every status other than NotLoading maps to true, including the error-dialog state. Each
        // upstream value is mapped, and repeated values are not filtered.
        upstream.collect { status -> collector.emit(status != LoadingIndicatorStatus.NotLoading) }
    }
}
