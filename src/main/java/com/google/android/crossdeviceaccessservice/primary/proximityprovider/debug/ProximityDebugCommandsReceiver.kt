/*
 * Lets a developer trigger proximity checks and node-id lookups by broadcast and read the outcome
 * in the log. onReceive builds ProximityParams from the class defaults overridden by intent
 * extras. It then launches a coroutine on the injected scope that dispatches on the action, calls
 * ProximityRepository or NodeClient, and logs the answer. Any exception inside that coroutine is
 * logged instead of escaping it.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.debug

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionsCheckRequest
import com.google.android.crossdeviceaccessservice.common.intent.StaticIntentCallback
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityParams
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** Proximity related debug commands that can be broadcasted for development/testing purposes. */
class ProximityDebugCommandsReceiver(
  private val logger: Logger,
  private val proximityRepository: ProximityRepository,
  private val scope: CoroutineScope,
  private val nodeClient: NodeClient,
) : StaticIntentCallback {

  /**
   * Every entry here has a matching branch in onReceive's when; an action not listed there reaches
   * no branch and logs nothing.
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
   * Runs the command of the action and logs its result. The ranging commands take the optional
   * extras [EXTRA_TIMEOUT_MILLIS] and [EXTRA_THRESHOLD_METERS] (else the defaults of
   * [ProximityParams]); ACTION_DEBUG_IS_DEVICE_NEARBY also [EXTRA_TARGET], the node id of the watch
   * (else the eligible one), and ACTION_DEBUG_GET_NODE_ID [EXTRA_BLUETOOTH_ADDRESS].
   */
  override fun onReceive(context: Context, intent: Intent) {
    // An empty preconditions request and no preferred ranging methods are supplied, so the timeout
    // and threshold fall back to ProximityParams' own defaults.
    val defaults =
      ProximityParams(
        preconditionsCheckRequest = PreconditionsCheckRequest.getDefaultInstance(),
        preferredrangingMethodList = emptyList(),
      )
    // Params are built for every action, even those that ignore them. target is taken straight
    // from the extra, so it becomes null when the extra is absent, whatever the default held.
    val params =
      defaults.copy(
        timeoutMillis = intent.getLongExtra(EXTRA_TIMEOUT_MILLIS, defaults.timeoutMillis),
        thresholdMeters = intent.getDoubleExtra(EXTRA_THRESHOLD_METERS, defaults.thresholdMeters),
        target = intent.getStringExtra(EXTRA_TARGET),
      )
    // onReceive returns before any check runs; the result reaches only the log, never the sender
    // of the broadcast.
    scope.launch {
      try {
        when (intent.action) {
          ACTION_DEBUG_IS_DEVICE_NEARBY ->
            logger.atInfo("$TAG: isDeviceNearby: ${proximityRepository.isDeviceNearby(params)}")
          // Only timeout and threshold are passed here; the target extra has no effect on this
          // action.
          ACTION_DEBUG_ANY_WATCH_NEARBY ->
            logger.atInfo(
              "$TAG: anyWatchNearby: " +
                proximityRepository.anyWatchNearby(params.timeoutMillis, params.thresholdMeters)
            )
          ACTION_DEBUG_PROXIMITY_PROVIDER_SUPPORTED ->
            logger.atInfo(
              "$TAG: isProximityCheckingSupported: ${proximityRepository.isProximityCheckingSupported()}"
            )
          ACTION_DEBUG_PROXIMITY_PROVIDER_AVAILABLE ->
            logger.atInfo(
              "$TAG: isProximityCheckingAvailable: ${proximityRepository.isProximityCheckingAvailable()}"
            )
          // The Bluetooth address is read only for this action; if the extra is missing, null is
          // passed to getNodeId.
          ACTION_DEBUG_GET_NODE_ID -> {
            val address = intent.getStringExtra(EXTRA_BLUETOOTH_ADDRESS)
            // await suspends until the NodeClient task completes and throws if the task fails,
            // which lands in the catch below.
            logger.atInfo("$TAG: node id of $address: ${nodeClient.getNodeId(address).await()}")
          }
        }
      } catch (e: Exception) {
        // The action string is logged along with the exception, so failures of different commands
        // can be told apart in the log.
        logger.atError("$TAG: ${intent.action} failed", e)
      }
    }
  }

  /**
   * Senders must use these exact strings: the extra keys are short plain names, while each action
   * carries the full package prefix.
   */
  private companion object {
    private const val TAG = "ProximityDebugCommandsReceiver"
    private const val EXTRA_TIMEOUT_MILLIS = "timeout_millis"
    private const val EXTRA_THRESHOLD_METERS = "threshold_meters"
    private const val EXTRA_TARGET = "target"
    private const val EXTRA_BLUETOOTH_ADDRESS = "bluetooth_address"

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
