/*
 * Answers whether a given Wear node, or any node, advertises a capability by asking the Wearable
 * capability client, with each query bounded to five seconds. invoke looks for the node's id among
 * the nodes reporting the capability. When asked to, it records positive answers in a shared set
 * so later cached calls skip the query. anyNodeSupported only reports whether the capability has
 * any node, and returns null to tell timeouts and failures apart from a real "no". Both methods
 * rethrow cancellation and turn other errors into a logged fallback.
 */
package com.google.android.crossdeviceaccessservice.common.domain.usecase.capability.impl

import com.google.android.crossdeviceaccessservice.common.domain.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.CapabilityClient
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

class CapabilityCheckerImpl(
    private val logger: Logger,
    private val capabilityClient: CapabilityClient
) : CapabilityChecker {

    /**
     * Holds only confirmed node and capability pairs. Entries are added but never removed here, so
     * a cached true lasts for this object's lifetime. The concurrent set lets parallel coroutines
     * read and add without extra locking.
     */
    private val supportedNodeCapabilities = ConcurrentHashMap.newKeySet<NodeCapabilityKey>()

    override suspend operator fun invoke(
        nodeId: String,
        capabilityName: String,
        useCache: Boolean
    ): Boolean {
        return try {
            val key = NodeCapabilityKey(nodeId, capabilityName)
            // The cache is consulted only when useCache is true; a miss still falls through to a
            // live query.
            if (useCache && supportedNodeCapabilities.contains(key)) {
                return true
            }
            // FILTER_ALL counts every node advertising the capability, not only reachable ones. A
            // timeout yields null, which the run branch below turns into false.
            return withTimeoutOrNull(5000) {
                    capabilityClient
                        .getCapability(capabilityName, CapabilityClient.FILTER_ALL)
                        .await()
                        .nodes
                        .any { it.id == nodeId }
                }
                ?.also {
                    // Only true results are cached. For example, a false for node "a" is queried
                    // again on the next call, so a later change on the node is still seen.
                    if (useCache && it) {
                        supportedNodeCapabilities.add(key)
                    }
                }
                ?: run {
                    logger.atWarning(
                        "Timeout getting capability info for node $nodeId, capability $capabilityName"
                    )
                    return false
                }
        } catch (e: CancellationException) {
            logger.atWarning(
                "Got CancellationException getting capability info for node $nodeId, capability $capabilityName",
                e
            )
            throw e
        } catch (e: Exception) {
            logger.atWarning(
                "Failed to get capability info for node $nodeId, capability $capabilityName",
                e
            )
            false
        }
    }

    override suspend fun anyNodeSupported(capabilityName: String): Boolean? {
        return try {
            // Returns true when at least one node advertises the capability and false when none
            // does. Null comes only from a timeout or an exception.
            return withTimeoutOrNull(5000) {
                    capabilityClient
                        .getCapability(capabilityName, CapabilityClient.FILTER_ALL)
                        .await()
                        .nodes
                        .isNotEmpty()
                }
                ?: run {
                    logger.atWarning("Timeout checking if any node supported for capability $capabilityName")
                    return null
                }
        } catch (e: CancellationException) {
            logger.atWarning(
                "Got CancellationException checking if any node supported for capability $capabilityName",
                e
            )
            throw e
        } catch (e: Exception) {
            logger.atWarning(
                "Failed to check if any node supported for capability $capabilityName",
                e
            )
            null
        }
    }

    /**
     * Data class equality makes repeated lookups with the same ids match the same set entry.
     */
    private data class NodeCapabilityKey(val nodeId: String, val capabilityName: String)
}
