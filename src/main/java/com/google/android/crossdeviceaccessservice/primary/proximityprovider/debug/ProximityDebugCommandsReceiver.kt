package com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug

import com.google.android.crossdeviceaccessservice.common.intent.StaticIntentCallback
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.CoroutineScope

/** Proximity related debug commands that can be broadcasted for development/testing purposes. */
class ProximityDebugCommandsReceiver(
  private val logger: Logger,
  private val proximityRepository: ProximityRepository,
  private val scope: CoroutineScope,
  private val nodeClient: NodeClient,
) : StaticIntentCallback {

  /**
   * The action strings this callback declares it handles; a new debug constant has no effect here
   * until it is added to this set.
   */
  override val actions =
    setOf(
      ACTION_DEBUG_IS_DEVICE_NEARBY,
      ACTION_DEBUG_ANY_WATCH_NEARBY,
      ACTION_DEBUG_PROXIMITY_PROVIDER_SUPPORTED,
      ACTION_DEBUG_PROXIMITY_PROVIDER_AVAILABLE,
      ACTION_DEBUG_GET_NODE_ID,
    )

  /**
   * The constants are private, so a sender must use the full literal strings below.
   */
  private companion object {
    // Each action is prefixed with this package name, which keeps it distinct from other apps'
    // broadcast actions.
    private const val ACTION_DEBUG_IS_DEVICE_NEARBY =
      "com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug.ACTION_DEBUG_IS_DEVICE_NEARBY"

    private const val ACTION_DEBUG_ANY_WATCH_NEARBY =
      "com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug.ACTION_DEBUG_ANY_WATCH_NEARBY"

    private const val ACTION_DEBUG_PROXIMITY_PROVIDER_SUPPORTED =
      "com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug.ACTION_DEBUG_PROXIMITY_PROVIDER_SUPPORTED"

    private const val ACTION_DEBUG_PROXIMITY_PROVIDER_AVAILABLE =
      "com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug.ACTION_DEBUG_PROXIMITY_PROVIDER_AVAILABLE"

    private const val ACTION_DEBUG_GET_NODE_ID =
      "com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug.ACTION_DEBUG_GET_NODE_ID"
  }
}
