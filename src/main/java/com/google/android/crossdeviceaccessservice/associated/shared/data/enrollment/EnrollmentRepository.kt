package com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment

import com.google.android.gms.wearable.DataEvent

/** Repo Interface to store and read enrollments data of selected devices. */
interface EnrollmentRepository {
    /** Handle data event. */
    suspend fun handleDataEvent(event: DataEvent)

    /**
     * Check if device is enrolled.
     *
     * @param toDeviceId Device Id that sends enrollment
     * @return whether device is enrolled
     */
    suspend fun isDeviceEnrolled(toDeviceId: String): Boolean

    /** Check if the current device is enrolled. */
    suspend fun isCurrentDeviceEnrolled(): Boolean
}
