package com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability

/**
 * invoke has no failure value, so a failed check reads as false; anyNodeSupported reports failure
 * as null instead.
 */
interface CapabilityChecker {
    /**
     * Checks whether the given node supports a particular capability.
     *
     * @param nodeId The id of the node.
     * @param capabilityName The name of the capability.
     * @return true if the node supports the capability, otherwise false.
     */
    suspend operator fun invoke(
        nodeId: String,
        capabilityName: String,
    ): Boolean

    /**
     * Returns whether any node supports a given capability, or null if the check timed out or failed.
     */
    suspend fun anyNodeSupported(capabilityName: String): Boolean?
}
