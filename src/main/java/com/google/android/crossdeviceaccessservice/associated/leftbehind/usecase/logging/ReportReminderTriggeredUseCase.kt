package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging

import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionData

/**
 * Use case to report a reminder triggered event.
 */
interface ReportReminderTriggeredUseCase {
    /**
     * Unlike the connection reporter, this takes a non-null session and suspends.
     */
    suspend operator fun invoke(sessionData: LeftBehindSessionData)
}
