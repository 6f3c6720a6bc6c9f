/*
 * Answers capability questions about Wearable nodes by asking the CapabilityClient for all nodes
 * that advertise a capability, with each lookup capped by a timeout. Both methods follow one
 * pattern: a timed fetch, a logged fallback on timeout, cancellation that is logged and rethrown,
 * and other failures that are logged and swallowed. They differ only in the answer: invoke checks
 * for one node id and reports failure as false, while anyNodeSupported checks for any node and
 * reports failure as null.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.gms.wearable.CapabilityClient

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

class CapabilityCheckerImpl(
    private val logger: Logger,
    private val capabilityClient: CapabilityClient,
) : CapabilityChecker {
    companion object {
        /**
         * Five seconds per lookup; a slower reply is treated as a timeout.
         */
        private const val GMS_RPC_TIMEOUT_MS = 5000L
    }

    override suspend operator fun invoke(nodeId: String, capabilityName: String): Boolean {
        try {
            // The block always returns a Boolean, so withTimeoutOrNull gives null only on timeout,
            // and only then does the fallback below run.
            return withTimeoutOrNull(GMS_RPC_TIMEOUT_MS) {
                val capabilityInfo =
                    capabilityClient
                        .getCapability(capabilityName, CapabilityClient.FILTER_ALL)
                        .await()
                capabilityInfo.nodes.any { it.id == nodeId }
            } ?: run {
                logger.atWarning("Timeout getting capability info for node $nodeId," +
                        " capability $capabilityName")
                false
            }
        } catch (cancellationException: CancellationException) {
            logger.atWarning("Got CancellationException getting capability info for node " +
                    "$nodeId, capability $capabilityName", cancellationException)
            throw cancellationException
        } catch (exception: Exception) {
            logger.atWarning("Failed to get capability info for node $nodeId, " +
                    "capability $capabilityName", exception)
            return false
        }
    }

    override suspend fun anyNodeSupported(capabilityName: String): Boolean? {
        try {
            return withTimeoutOrNull(GMS_RPC_TIMEOUT_MS) {
                val capabilityInfo =
                    capabilityClient
                        .getCapability(capabilityName, CapabilityClient.FILTER_ALL)
                        .await()
                // Unlike invoke, a timeout or failure here returns null, so callers can tell "no
                // node supports it" (false) apart from "could not find out".
                capabilityInfo.nodes.isNotEmpty()
            } ?: run {
                logger.atWarning("Timeout checking if any node supported for capability " +
                        capabilityName)
                null
            }
        } catch (cancellationException: CancellationException) {
            logger.atWarning("Got CancellationException checking if any node supported for " +
                    "capability $capabilityName", cancellationException)
            throw cancellationException
        } catch (exception: Exception) {
            logger.atWarning("Failed to check if any node supported for capability " +
                    "$capabilityName", exception)
            return null
        }
    }
}
