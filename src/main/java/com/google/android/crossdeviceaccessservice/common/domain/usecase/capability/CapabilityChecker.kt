package com.google.android.crossdeviceaccessservice.common.domain.usecase.capability

/** Checks capabilities of nodes and if any node supports a capability. */
interface CapabilityChecker {

    /**
     * Whether nodeId advertises capabilityName; useCache may reuse an earlier positive answer.
     */
    suspend operator fun invoke(
        nodeId: String,
        capabilityName: String,
        useCache: Boolean = false
    ): Boolean

    /** Checks whether any node supports the capability; null on timeout or failure. */
    suspend fun anyNodeSupported(capabilityName: String): Boolean?
}
