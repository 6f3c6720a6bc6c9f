/*
 * Decides whether to start auto-enrollment for a watch, based on a Wearable DataItem that reports
 * the watch's keyguard password status. The sending node's ID comes from the item's URI host.
 * Items with no host, or from the watch that is already enrolled, are dropped before the DataMap
 * is read. Otherwise the password flag and timestamp are read, and only a true flag invokes the
 * auto-enrollment worker. That worker is resolved through its Provider only on that path.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure.HandleWatchKeyguardDeviceSecureChangeUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.AutoEnrollmentWorkerUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import javax.inject.Provider

/**
 * Handles changes to a watch's keyguard device-secure status.
 */
class HandleWatchKeyguardDeviceSecureChangeUseCaseImpl(
    private val logger: Logger,
    private val autoEnrollmentWorkerUseCase: Provider<AutoEnrollmentWorkerUseCase>,
    private val enrollmentRepository: EnrollmentRepository,
) : HandleWatchKeyguardDeviceSecureChangeUseCase {

  override suspend operator fun invoke(dataItem: DataItem) {
    // The host part of the DataItem URI is treated as the sending node's ID.
    val remoteNodeId = dataItem.uri.host
    if (remoteNodeId.isNullOrEmpty()) {
      logger.atWarning(
          "HandleWatchKeyguardDeviceSecureChangeUseCaseImpl: " +
              "DataItem URI host (node ID) is missing or empty."
      )
      return
    }

    // When no watch is enrolled this may be null, which never equals the non-empty remoteNodeId,
    // so processing continues.
    val enrolledWatchNodeId = enrollmentRepository.getEnrolledAssociatedNodeId()
    if (remoteNodeId == enrolledWatchNodeId) {
      logger.atInfo(
          "HandleWatchKeyguardDeviceSecureChangeUseCaseImpl: " +
              "Watch $remoteNodeId is already enrolled."
      )
      return
    }

    val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
    // Missing keys fall back to false and -1, so an item without the flag skips auto-enrollment.
    val isPasswordSet = dataMap.getBoolean(KEYGUARD_PASSWORD_SET_KEY, false)
    val timestamp =
        dataMap.getLong(KEYGUARD_SET_PASSWORD_TIMESTAMP_KEY, /* defaultValue= */ -1L)

    if (isPasswordSet) {
      logger.atInfo(
          "HandleWatchKeyguardDeviceSecureChangeUseCaseImpl: " +
              "Keyguard set password event received with isPasswordSet=true for node $remoteNodeId. " +
              "Triggering auto-enrollment."
      )
      // The timestamp passed here is -1 when the item did not include it.
      autoEnrollmentWorkerUseCase
          .get()
          .invoke(
              remoteNodeId,
              "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED",
              timestamp)
    } else {
      logger.atInfo(
          "HandleWatchKeyguardDeviceSecureChangeUseCaseImpl: " +
              "Keyguard set password event received with isPasswordSet=false for node $remoteNodeId. " +
              "Skipping auto-enrollment."
      )
    }
  }

  /**
   * These keys must match the ones the sender writes into the DataMap; otherwise every read falls
   * back to its default.
   */
  companion object {
    private const val KEYGUARD_PASSWORD_SET_KEY = "keyguard_password_set_key"
    private const val KEYGUARD_SET_PASSWORD_TIMESTAMP_KEY = "keyguard_set_password_timestamp_key"
  }
}
