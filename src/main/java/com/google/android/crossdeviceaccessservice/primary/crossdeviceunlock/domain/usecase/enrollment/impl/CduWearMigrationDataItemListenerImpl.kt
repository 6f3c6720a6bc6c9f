/*
 * Receives the data items carried over when a Wear node is migrated and, as written, logs that
 * cross-device unlock is not enabled and returns before looking at any of them. It also answers
 * the listener's topic query with false for every topic. The manual unenrollment path constant is
 * kept on the companion object, and the body of onNodeMigrated compares item URI paths against it.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.AutoEnrollmentWorkerUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.WearMigrationDataItemListener
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.PutDataRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class CduWearMigrationDataItemListenerImpl
constructor(
  private val logger: Logger,
  private val ioScope: CoroutineScope,
  private val dataClient: DataClient,
  private val autoEnrollmentWorkerUseCase: AutoEnrollmentWorkerUseCase,
) : WearMigrationDataItemListener {
  override suspend fun onNodeMigrated(nodeId: String, items: List<DataItem>) {
    // CrossDeviceUnlock is disabled, so the manual unenrollment record is never migrated.
    logger.atInfo("CduWearMigrationDataItemListenerImpl: CrossDeviceUnlock is not enabled.")
    return

    val manualRecord = items.firstOrNull { it.uri.path == MANUAL_UNENROLL_PATH }

    if (manualRecord == null) {
      logger.atInfo("CduWearMigrationDataItemListenerImpl: No manual unenrollment record found.")
      return
    }
    logger.atInfo(
      "CduWearMigrationDataItemListenerImpl: Found manual unenrollment record $manualRecord."
    )
    try {
      // The code after the early return above is unreachable, where no null check narrows a type.
      val itemPath = manualRecord?.uri?.path ?: return
      val itemData = manualRecord?.data ?: return
      val putDataRequest =
        PutDataRequest.create(itemPath).setData(itemData).setUrgent()
      withContext(ioScope.coroutineContext) {
        dataClient.putDataItem(putDataRequest).await()
      }
      logger.atInfo(
        "CduWearMigrationDataItemListenerImpl: Migrated $itemPath data item request $itemData."
      )
    } catch (e: Exception) {
      logger.atError(
        "CduWearMigrationDataItemListenerImpl: Failed to put manual unenrollment data item request.",
        e,
      )
    }
  }

  // This returns false for any topic string, so the listener declines handling of every data item
  // topic it is asked about.
  override fun willHandleDataItem(topic: String) = false

  companion object {
    /**
     * Compared with exact string equality against DataItem URI paths, so the leading slash and
     * casing must match.
     */
    const val MANUAL_UNENROLL_PATH = "/crossdeviceunlock/manual_unenroll"
  }
}
