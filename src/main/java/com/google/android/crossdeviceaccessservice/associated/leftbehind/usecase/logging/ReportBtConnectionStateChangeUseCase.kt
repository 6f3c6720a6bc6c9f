package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging

import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionData

/** Use case to report a Bluetooth connection event. */
interface ReportBtConnectionStateChangeUseCase {
    /**
     * A null session is allowed. The implementation decides whether to skip reporting.
     */
    fun reportConnectionEvent(session: LeftBehindSessionData?)

    /**
     * The session may also be null here.
     */
    fun reportDisconnectionEvent(session: LeftBehindSessionData?)
}
