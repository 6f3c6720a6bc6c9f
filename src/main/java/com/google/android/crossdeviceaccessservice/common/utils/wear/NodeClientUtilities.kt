package com.google.android.crossdeviceaccessservice.common.utils.wear

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

/**
 * Retrieves a Node ID for a specified Bluetooth address with a specified timeout. Returns null if
 * retrieving the Node ID throws an exception. Throws [CancellationException] if the operation is
 * cancelled. Method is a suspending function.
 *
 * @receiver The NodeClient to use to retrieve the Node ID
 * @param logger The Logger utilities
 * @param bluetoothAddress The Bluetooth address to retrieve a Node ID for
 * @param timeoutMillis The timeout
 * @return The Node ID or null if operation timed out.
 */
suspend fun NodeClient.getNodeIdWithTimeout(
    logger: Logger,
    bluetoothAddress: String,
    timeoutMillis: Long = 5000,
): String? {
    return try {
        // On timeout withTimeoutOrNull returns null instead of throwing, so the elvis branch below
        // handles the timeout case. An exception from the task goes to the catch blocks instead.
        withTimeoutOrNull(timeoutMillis) { getNodeId(bluetoothAddress).await() }
            ?: run {
                logger.atWarning("Failed to get local node ID due to timeout")
                null
            }
    } catch (e: CancellationException) {
        // This catch must stay ahead of the Exception one. Rethrowing lets coroutine cancellation
        // reach the caller instead of becoming a null result.
        logger.atWarning("Got CancellationException getting local node ID", e)
        throw e
    } catch (e: Exception) {
        // Any other failure from the task reaches the caller as null, the same as a timeout.
        logger.atWarning("Failed to get local node ID", e)
        null
    }
}

/**
 * Gets all connected nodes with a specified timeout. Returns null if the operation times out.
 * Throws [CancellationException] if the operation is cancelled. Method is a suspending function.
 *
 * @receiver The NodeClient to use to retrieve the Nodes
 * @param logger The Logger utilities
 * @param timeoutMillis The timeout
 * @return The connected Nodes or null if operation timed out.
 */
suspend fun NodeClient.getConnectedNodesWithTimeout(
    logger: Logger,
    timeoutMillis: Long = 5000,
): List<Node>? {
    return try {
        // This follows the same rules as getNodeIdWithTimeout: null on timeout or failure, and
        // cancellation rethrown.
        withTimeoutOrNull(timeoutMillis) { getConnectedNodes().await() }
            ?: run {
                logger.atWarning("Failed to get connected nodes due to timeout")
                null
            }
    } catch (e: CancellationException) {
        logger.atWarning("Got CancellationException getting connected nodes", e)
        throw e
    } catch (e: Exception) {
        logger.atWarning("Failed to get connected nodes", e)
        null
    }
}
