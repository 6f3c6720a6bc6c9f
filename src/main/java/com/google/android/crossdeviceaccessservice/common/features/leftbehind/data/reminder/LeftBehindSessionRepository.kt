package com.google.android.crossdeviceaccessservice.common.features.leftbehind.data.reminder

/** Store properties regarding the current session. */
interface LeftBehindSessionRepository
