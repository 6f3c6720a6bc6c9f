/*
 * Picks a Wear OS node to range with and returns it paired with an integer status code, where 0
 * means success. findEligibleDevice gets connected nodes from the NodeClient, optionally keeps
 * only nearby ones that also pass the eligibility use case, then hands them to
 * selectEligibleDevice. When a step leaves no nodes, the code from that step is returned with a
 * null device.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication.impl

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.communication.EligibleDeviceFinder
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.EligibleDeviceUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.SelectRangingMethodUseCase
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.tasks.await

class WearEligibleDeviceFinder(
  private val logger: Logger,
  private val nodeClient: NodeClient,
  private val eligibleDeviceUseCase: EligibleDeviceUseCase,
  private val selectRangingMethodUseCase: SelectRangingMethodUseCase,
) : EligibleDeviceFinder {

  override suspend fun findEligibleDevice(isNearby: Boolean): Pair<WearDevice?, Int> {
    // The error code only matters when the list is empty; a non-empty result always comes with 0.
    val (result, error) = if (isNearby) getNearbyConnectedNodes() else getConnectedNodes()
    if (result.isEmpty()) {
      logger.atWarning("No isNearby=$isNearby devices found")
      return Pair(null, error)
    }

    logger.atInfo("finding nodes: $result")
    // Only nearby nodes are checked against the eligibility use case.
    val filteredNodes =
      if (isNearby) {
        result.filter { node ->
          val isEligible = eligibleDeviceUseCase(node.id)
          isEligible
        }
      } else {
        result
      }

    return selectEligibleDevice(filteredNodes)
  }

  suspend fun selectEligibleDevice(nodes: List<Node>): Pair<WearDevice?, Int> {
    for (node in nodes) {
      // The first node in list order with a non-null ranging method wins, and later nodes are not
      // checked.
      selectRangingMethodUseCase(node.id)?.let { preferredRangingMethod ->
        logger.atInfo("Eligible device found with ranging method: $preferredRangingMethod")
        return Pair(node.toDevice(preferredRangingMethod), 0)
      }
    }
    logger.atInfo("Nodes found: $nodes but none are eligible")
    // Also reached with an empty list, e.g. when the eligibility filter removed every nearby node,
    // so that case reports 7 rather than 4.
    return Pair(null, 7)
  }

  suspend fun getNearbyConnectedNodes(): Pair<List<Node>, Int> {
    val (result, error) = getConnectedNodes()
    if (result.isEmpty()) {
      return Pair(emptyList(), error)
    }

    val nearbyNodes = result.filter { it.isNearby }
    if (nearbyNodes.isEmpty()) {
      // Same code as the exception path in getConnectedNodes, so callers cannot tell these two
      // cases apart.
      return Pair(emptyList(), 4)
    }

    return Pair(nearbyNodes, 0)
  }

  suspend fun getConnectedNodes(): Pair<List<Node>, Int> {
    try {
      // await suspends until the Task finishes, and a failed Task throws into the catch below.
      val nodes = nodeClient.connectedNodes.await()
      if (nodes.isEmpty()) {
        return Pair(emptyList(), 2)
      }
      return Pair(nodes, 0)
    } catch (e: Exception) {
      logger.atWarning("Failed to get connected nodes: ${e.message}")
      return Pair(emptyList(), 4)
    }
  }

  private fun Node.toDevice(rangingMethod: Int) =
    WearDevice(nodeId = id, name = displayName, rangingMethod = rangingMethod)
}
