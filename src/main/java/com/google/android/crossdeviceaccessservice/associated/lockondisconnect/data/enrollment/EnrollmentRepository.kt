package com.google.android.crossdeviceaccessservice.associated.lockondisconnect.data.enrollment

import com.google.android.gms.wearable.DataEvent

/**
 * Repository for managing enrollment.
 */
interface EnrollmentRepository {

    /**
     * Handles data events of the device.
     */
    suspend fun handleDataEvent(event: DataEvent)
}
