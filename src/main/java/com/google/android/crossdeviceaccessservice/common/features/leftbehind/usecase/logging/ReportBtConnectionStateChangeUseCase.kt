package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging

/** Use case for reporting the Bluetooth connection state change. */
interface ReportBtConnectionStateChangeUseCase
