package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging

import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionData

/**
 * Use case to report a reminder triggered event.
 */
interface ReportReminderTriggeredUseCase {
    /**
     * Like the connection reporter, this takes the session the repository returns, which may be
     * null; it suspends.
     */
    suspend operator fun invoke(sessionData: LeftBehindSessionData?)
}
