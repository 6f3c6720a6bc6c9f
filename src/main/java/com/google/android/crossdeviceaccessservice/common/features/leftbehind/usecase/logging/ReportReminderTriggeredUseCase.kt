package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging

/** Use case to report that the left behind reminder was triggered. */
interface ReportReminderTriggeredUseCase
