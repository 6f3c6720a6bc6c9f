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
  override fun willHandleDataItem(dataItem: String): Boolean {
    logger.atInfo("LbrWearMigrationDataItemListenerImpl: willHandleDataItem: $dataItem")
    // return true if and only if this class is handling the data item
    return false
  }

  /**
   * Only logs the item name and the list size. The items are neither read nor changed, so an empty
   * list behaves the same.
   */
  override suspend fun onNodeMigrated(dataItem: String, dataItems: List<DataItem>) {
    logger.atInfo(
      "LbrWearMigrationDataItemListenerImpl: onNodeMigrated: $dataItem, ${dataItems.size} data items"
    )
    // no-op
  }
}
