package com.google.android.crossdeviceaccessservice.common.utils.wear

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Retrieves the local node with timeout.
 *
 * @receiver nodeClient instance.
 * @param bluetoothAddress Address which provide Bluetooth mac.
 * @param timeoutMs timeout in Ms.
 *
 * @return node id or null.
 */
suspend fun NodeClient.getNodeIdWithTimeout(
  logger: Logger,
  bluetoothAddress: String,
  timeoutMs: Long = TIMEOUT_MS
): String? =
  try {
    // withTimeoutOrNull returns null on timeout instead of throwing.
    withTimeoutOrNull(timeoutMs) { getNodeId(bluetoothAddress).await() }
      ?: run {
        logger.atWarning("Failed to get local node ID due to timeout")
        null
      }
  } catch (cancellationException: CancellationException) {
    // This catch must stay above the generic one because CancellationException is an Exception. It
    // is rethrown so the caller's cancellation propagates.
    logger.atWarning("Got CancellationException getting local node ID", cancellationException)
    throw cancellationException
  } catch (e: Exception) {
    // Any other failure also yields null. Only the log tells it apart from a timeout.
    logger.atWarning("Failed to get local node ID", e)
    null
  }

/**
 * Retrieves the connected nodes with timeout.
 *
 * @receiver nodeClient instance.
 * @param timeoutMs timeout in Ms.
 *
 * @return List of connected nodes or null.
 */
suspend fun NodeClient.getConnectedNodesWithTimeout(
  logger: Logger,
  timeoutMs: Long = TIMEOUT_MS
): List<Node>? =
  try {
    withTimeoutOrNull(timeoutMs) { connectedNodes.await() }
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

/**
 * Default of 5 seconds for both lookups.
 */
private const val TIMEOUT_MS = 5000L
