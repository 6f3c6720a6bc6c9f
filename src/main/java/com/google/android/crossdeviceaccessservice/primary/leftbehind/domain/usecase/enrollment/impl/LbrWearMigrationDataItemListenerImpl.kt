package com.google.android.crossdeviceaccessservice.primary.leftbehind.domain.usecase.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.WearMigrationDataItemListener
import com.google.android.gms.wearable.DataItem

/** LBR-specific implementation for inspecting and handling [DataItem] migration. */
class LbrWearMigrationDataItemListenerImpl(private val logger: Logger) :
  WearMigrationDataItemListener {
  companion object {}

  /**
   * Always returns false, so this listener claims no data item. Only the queried name is logged.
   */
  override fun willHandleDataItem(path: String): Boolean {
    logger.atInfo("LbrWearMigrationDataItemListenerImpl: willHandleDataItem: $path")
    // return true if and only if this class is handling the data item
    return false
  }

  /**
   * Only logs the node id and the list size. The items are neither read nor changed, so an empty
   * list behaves the same.
   */
  override suspend fun onNodeMigrated(nodeId: String, dataItems: List<DataItem>) {
    logger.atInfo(
      "LbrWearMigrationDataItemListenerImpl: onNodeMigrated: $nodeId, ${dataItems.size} data items"
    )
    // no-op
  }
}
