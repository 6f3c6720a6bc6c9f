package com.google.android.crossdeviceaccessservice.associated.shared.data.connection

/** Repo Interface to store and read whether associated devices are connected or not. */
interface AssociatedConnectionRepository {
    /**
     * Returns whether one of the associated devices is connected or not.
     *
     * @return [Boolean] True if associated device is connected
     */
    suspend fun isDeviceConnected(): Boolean

    /**
     * Sets whether one of the associated devices is connected or not.
     *
     * @param isConnected Whether associated device is connected
     */
    suspend fun setDeviceConnected(isConnected: Boolean)
}
