/*
 * Decides whether to show a promo notification when a Bluetooth node reconnects.
 * shouldShowPromoNotification runs its gates in a fixed order, and any failing gate returns false
 * at once. The intent must be an ACL-connected broadcast, the node must have the capability, it
 * must have no enrollment record and must not be enrolled now, and the promo must not already be
 * used up. Only then does the timestamp checker make the final decision.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl

import android.bluetooth.BluetoothDevice
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.EnrollmentChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.TimestampPreconditionChecker
import java.time.Duration
import java.time.InstantSource

class PromoNotificationCheckerImpl(
  private val logger: Logger,
  private val enrollmentChecker: EnrollmentChecker,
  private val timestampPreconditionChecker: TimestampPreconditionChecker,
  private val promoNotificationDataStore: PromoNotificationDataStore,
  private val enrollmentRecordDataRepo: EnrollmentRecordDataRepo? = null,
  private val capabilityChecker: CapabilityChecker,
  private val capabilityName: String,
  private val instantSource: InstantSource,
  private val minDurationBetweenPromos: Duration?,
) : PromoNotificationChecker {
  override suspend fun shouldShowPromoNotification(
    intent: Intent,
    nodeId: String,
  ): Boolean {
    if (!isReconnectionSignal(intent)) {
      return false
    }

    if (!capabilityChecker(nodeId, capabilityName)) {
      return false
    }

    // An unknown enrollment history (anything but false) is treated as enrolled.
    if (enrollmentRecordDataRepo?.let { it.hasEverEnrolled(nodeId) != false } == true) {
      logger.atInfo(
        "PromoNotificationCheckerImpl: Device $nodeId has ever been enrolled or unable to get record," +
          " not showing promo."
      )
      return false
    }

    val manualEnrolled = isDeviceAlreadyEnrolled(nodeId)

    if (manualEnrolled) {
      // The node is recorded as manually enrolled only when a repo is present, and no promo is
      // shown.
      enrollmentRecordDataRepo?.addManualEnrolledNodeId(nodeId)
      return false
    }

    if (hasAlreadyShown(nodeId)) {
      return false
    }

    return timestampPreconditionChecker.validateTimestamps(nodeId)
  }

  /**
   * Returns true for a failed read, for any shown promo when minDurationBetweenPromos is null, for
   * a record with index 1 or more, and for an index-0 record that is too recent. Only a missing
   * record, or an index-0 record at least the minimum duration old, returns false.
   */
  @VisibleForTesting
  suspend fun hasAlreadyShown(nodeId: String): Boolean {
    val state = promoNotificationDataStore.getNotificationShownState(nodeId)
    if (state.isFailure) {
      logger.atWarning(
        "PromoNotificationCheckerImpl: Failed to get promo notification state for $nodeId, assuming already shown to prevent spam"
      )
      // A storage error blocks the promo rather than risking repeats.
      return true
    }

    val record = state.getOrNull()
    if (record == null) {
      logger.atInfo("PromoNotificationCheckerImpl: Promo has never been shown for $nodeId")
      return false
    }

    if (minDurationBetweenPromos == null) {
      logger.atInfo(
        "PromoNotificationCheckerImpl: Promo already shown for $nodeId at ${record.timestamp} (second promo disabled)"
      )
      return true
    }

    // An index of 1 or more means the second promo has been shown, so no third promo is ever
    // allowed.
    if (record.index >= 1) {
      logger.atInfo(
        "PromoNotificationCheckerImpl: Second promo already shown for $nodeId at ${record.timestamp}"
      )
      return true
    }

    val now = instantSource.instant()
    val duration = Duration.between(record.timestamp, now)
    // For example, with a first promo at 10:00, a 24h minimum and now at 09:00 the next day, the
    // gap is 23h, so canShowSecond is false and this method reports the promo as shown.
    val canShowSecond = duration >= minDurationBetweenPromos
    logger.atInfo(
      "PromoNotificationCheckerImpl: First promo shown at ${record.timestamp}, now is $now. " +
        "Time since: $duration. Required: $minDurationBetweenPromos. Can show second: $canShowSecond"
    )
    // The result is inverted because this method answers "already shown", not "can show".
    return !canShowSecond
  }

  private fun isReconnectionSignal(intent: Intent): Boolean {
    // Any other action, including null, fails this gate.
    if (intent.action == BluetoothDevice.ACTION_ACL_CONNECTED) {
      return true
    }
    logger.atInfo("PromoNotificationCheckerImpl: it's not a reconnection signal")
    return false
  }

  @VisibleForTesting
  suspend fun isDeviceAlreadyEnrolled(nodeId: String): Boolean {
    val result = enrollmentChecker.isDeviceAlreadyEnrolled(nodeId)
    if (result) {
      logger.atInfo("PromoNotificationCheckerImpl: bluetooth device already enrolled")
    }
    return result
  }
}
