package com.google.android.crossdeviceaccessservice.common.domain.usecase.logging

/** Use case to record metrics about a device to device message sent. */
interface ReportCrossDeviceMessageSentUseCase
