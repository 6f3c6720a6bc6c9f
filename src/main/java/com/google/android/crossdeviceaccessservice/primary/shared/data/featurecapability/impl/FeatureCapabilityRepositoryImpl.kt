/*
 * Works out a feature's capability status by asking the companion app through an ordered
 * broadcast, and keeps the answers in memory. getFeatureCapability either forces a fresh request
 * or checks the per-feature cache and last-check time. In the second case it asks again only for
 * unfavourable statuses that are at least a day old. requestFeatureCapability sends the broadcast
 * and suspends until FeatureCapabilityReceiver resumes it, or until a 5 second timeout yields
 * UNKNOWN. The receiver writes statuses to the cache, while the caller writes timestamps after
 * each request returns.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.impl

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository.CapabilityResultCode
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository.CapabilityStatus
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository.Feature
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository.FeatureCapabilityResult
import java.time.Duration
import java.time.Instant
import java.time.InstantSource
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** Default implementation for {@link FeatureCapabilityRepository}. */
class FeatureCapabilityRepositoryImpl(
  private val context: Context,
  private val logger: Logger,
  private val instantSource: InstantSource,
) : FeatureCapabilityRepository {

  /**
   * Last status reported for each feature, keyed by the feature's name; only the receiver writes
   * it, so a timed-out request leaves it unchanged.
   */
  private val capabilities = mutableMapOf<String, CapabilityStatus>()
  /**
   * Time of the last request per feature, set even when that request timed out; only the staleness
   * check reads it.
   */
  private val lastCheckTimestamps = mutableMapOf<Feature, Instant>()

  override suspend fun getFeatureCapability(
    feature: Feature,
    watchId: String?,
  ): FeatureCapabilityResult {
    val needSmallestVersion: Boolean = getLatestFeatureCapability(feature, watchId)
    if (needSmallestVersion) {
      // These requests always go to the companion app, bypassing the cache.
      val capabilityResult = requestFeatureCapability(feature, watchId)
      // The receiver still caches the status of a forced request, and the timestamp is refreshed
      // here, so forced requests also shape later non-forced calls for the same feature.
      lastCheckTimestamps[feature] = instantSource.instant()
      return capabilityResult
    }

    // A feature never answered reads as UNKNOWN, and with no timestamp yet this makes its first
    // non-forced call send a request.
    val cachedCapability = getCachedFeatureCapability(feature)
    val lastCheckTimestamp = lastCheckTimestamps[feature]

    // Check if cache is stale.
    val shouldRequest =
      (cachedCapability == CapabilityStatus.UNKNOWN ||
        cachedCapability == CapabilityStatus.NOT_SUPPORTED ||
        cachedCapability == CapabilityStatus.REQUEST_FAILED) &&
        (lastCheckTimestamp == null ||
          Duration.between(lastCheckTimestamp, instantSource.instant()) >= RETRY_INTERVAL)

    // Only UNKNOWN, NOT_SUPPORTED and REQUEST_FAILED are re-requested, and only once RETRY_INTERVAL
    // has passed since the last request. For example, NOT_SUPPORTED checked at 10:00 is served from
    // the cache until 10:00 the next day. Any other cached status is returned without a request.
    return if (!shouldRequest) {
      logger.atInfo(
        "FeatureCapabilityRepositoryImpl: ${feature.name} capability in DMA is $cachedCapability."
      )
      FeatureCapabilityResult(cachedCapability, null)
    } else {
      // No watchId is passed here, because a non-null watchId already took the forced path above.
      val resultStatus = requestFeatureCapability(feature)
      // If the request timed out, the cache keeps its old status while this timestamp moves on;
      // for example, a feature still cached as UNKNOWN is then served as UNKNOWN from the cache
      // for the next day.
      lastCheckTimestamps[feature] = instantSource.instant() // Update timestamp
      logger.atInfo(
        "FeatureCapabilityRepositoryImpl: Sending capability request for ${feature.name} and got status: ${resultStatus.capabilityStatus}"
      )
      resultStatus
    }
  }

  /**
   * True for any non-null watchId, whatever the feature, and for CDU_AUTO_WATCH_SETTINGS_LSKF or
   * CDU_AUTO_WATCH_TRANSFER even with a null watchId.
   */
  private fun getLatestFeatureCapability(
    feature: Feature,
    watchId: String?,
  ): Boolean =
    watchId != null ||
      (feature == Feature.CDU_AUTO_WATCH_SETTINGS_LSKF ||
        feature == Feature.CDU_AUTO_WATCH_TRANSFER)

  private suspend fun requestFeatureCapability(
    feature: Feature,
    watchId: String? = null,
  ): FeatureCapabilityResult {

    val requestIntent =
      Intent().apply {
        // The explicit component limits delivery to the companion app's receiver; the feature is
        // identified by its enum name and the watch by the optional node id extra.
        action = "com.google.android.crossdeviceaccessservice.FEATURE_CAPABILITY_REQUEST"
        component =
          ComponentName(
            "com.google.android.apps.wear.companion",
            "com.google.android.apps.wear.companion.feature.crossdeviceaccessservice.FeatureCapabilityReceiver",
          )
        putExtra("feature_name", feature.name)
        if (watchId != null) {
          putExtra("com.google.android.crossdeviceaccessservice.node.id", watchId)
        }
      }

    // After 5000 ms withTimeoutOrNull cancels the suspended coroutine and yields null, which
    // becomes an UNKNOWN result below; a broadcast result arriving later finds the continuation
    // inactive.
    val result =
      withTimeoutOrNull(5000L) {
        // The initial result code is UNKNOWN_ERROR, so if nothing in the ordered chain sets
        // another code, the receiver takes its fallback branch and reports REQUEST_FAILED.
        suspendCancellableCoroutine { continuation ->
          val receiver = FeatureCapabilityReceiver(feature, continuation)
          // The receiver gets the final result of the ordered broadcast.
          context.sendOrderedBroadcast(
            requestIntent,
            null,
            receiver,
            null,
            CapabilityResultCode.UNKNOWN_ERROR.code,
            null,
            null,
          )

          continuation.invokeOnCancellation {
            logger.atWarning(
              "FeatureCapabilityRepositoryImpl: Capability request coroutine for ${feature.name} cancelled."
            )
          }
        }
      }
    return result ?: FeatureCapabilityResult(CapabilityStatus.UNKNOWN)
  }

  private fun getCachedFeatureCapability(feature: Feature): CapabilityStatus =
    capabilities.getOrDefault(feature.name, CapabilityStatus.UNKNOWN)

  private fun setFeatureCapability(feature: Feature, status: CapabilityStatus) {
    capabilities[feature.name] = status
  }

  private inner class FeatureCapabilityReceiver(
    private val feature: Feature,
    private val continuation: CancellableContinuation<FeatureCapabilityResult>,
  ) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Results arriving after the coroutine completed or was cancelled are only logged.
      if (!continuation.isActive) {
        logger.atWarning(
          "FeatureCapabilityRepositoryImpl: Coroutine no longer active onReceive for ${feature.name}"
        )
        return
      }

      // Passing true makes getResultExtras create an empty Bundle when none was set, so parsing
      // never sees null and every flag falls back to its default.
      val extras = getResultExtras(/* makeResultExtras= */ true)
      val statusFromResultCode: FeatureCapabilityResult =
        when {
          resultCode == CapabilityResultCode.SUCCESS.code -> {
            createFeatureCapabilityResult(extras)
          }
          resultCode == CapabilityResultCode.ERROR_WATCH_NOT_FOUND.code -> {
            logger.atWarning(
              "FeatureCapabilityRepositoryImpl: Watch was not found for nodeId provided."
            )
            FeatureCapabilityResult(CapabilityStatus.REQUEST_FAILED)
          }
          resultCode == CapabilityResultCode.ERROR_CAPABILITY_NOT_FOUND.code -> {
            logger.atWarning(
              "FeatureCapabilityRepositoryImpl: Feature ${feature.name} not found by DMA."
            )
            FeatureCapabilityResult(CapabilityStatus.NOT_SUPPORTED)
          }
          else -> {
            // Maps the numeric code back to its enum name for the log; an unrecognised code logs
            // as null.
            val errorMessage = CapabilityResultCode.values().find { it.code == resultCode }?.name
            logger.atWarning(
              "FeatureCapabilityRepositoryImpl: Failed to get capability for ${feature.name}. Reason: $errorMessage"
            )
            FeatureCapabilityResult(CapabilityStatus.REQUEST_FAILED)
          }
        }
      // The cache is written before resuming, so the new status is already stored when the caller
      // continues.
      setFeatureCapability(feature, statusFromResultCode.capabilityStatus)
      continuation.resume(statusFromResultCode)
    }
  }

  private fun createFeatureCapabilityResult(extras: Bundle): FeatureCapabilityResult {
    val capabilityEnabled = extras.getBoolean("capability_enabled", false)
    val useDmaIsWatchSecure =
      extras.getBoolean("com.google.android.crossdeviceaccessservice.use_dma_is_watch_secure", false)
    // Stays null unless the response both opts in with the use flag and carries the key, letting
    // callers tell an absent answer from false.
    val isWatchSecure =
      if (
        useDmaIsWatchSecure &&
          extras.containsKey("com.google.android.crossdeviceaccessservice.is_watch_secure")
      ) {
        extras.getBoolean("com.google.android.crossdeviceaccessservice.is_watch_secure", false)
      } else {
        null
      }
    // An absent timestamp comes back as an empty string rather than null.
    val promoNotificationResetTimestamp =
      extras.getString(
        "com.google.android.crossdeviceaccessservice.promo_notification_reset_timestamp",
        "",
      )
    val windowHours =
      if (
        extras.containsKey(
          "com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours"
        )
      ) {
        // getInt is reached only when the key exists, so a missing value gives null rather than 0.
        extras.getInt("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours")
      } else {
        null
      }
    logger.atInfo(
      "FeatureCapabilityRepositoryImpl: DMA response included useDmaIsWatchSecure: $useDmaIsWatchSecure, isWatchSecure: $isWatchSecure, promoNotificationResetTimestamp: $promoNotificationResetTimestamp, windowHours: $windowHours"
    )

    // ENABLED and DISABLED arise only on this SUCCESS path; the other result codes give
    // REQUEST_FAILED or NOT_SUPPORTED.
    return FeatureCapabilityResult(
      if (capabilityEnabled) CapabilityStatus.ENABLED else CapabilityStatus.DISABLED,
      isWatchSecure,
      promoNotificationResetTimestamp,
      windowHours,
    )
  }

  companion object {
    private val RETRY_INTERVAL = Duration.ofDays(1)
  }
}
