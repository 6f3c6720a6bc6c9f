package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.communication.wear.WearMigrationDataItemListener
import com.google.android.gms.wearable.DataItem

/** LOD-specific implementation for inspecting and handling [DataItem] migration. */
class LodWearMigrationDataItemListenerImpl(private val logger: Logger) :
  WearMigrationDataItemListener {
  companion object {}

  /**
   * Always returns false, so this listener claims no data item during node migration. The log line
   * records each queried name and the fixed result.
   */
  override fun willHandleDataItem(path: String): Boolean {
    logger.atInfo("LodWearMigrationDataItemListenerImpl: willHandleDataItem: $path, returning false")
    // return true if and only if this class is handling the data item,
    // LOD does not listen for data item migration for now
    return false
  }

  /**
   * Only logs the node id and the list size. The items are neither read nor changed, so an empty
   * list is handled the same way.
   */
  override suspend fun onNodeMigrated(nodeId: String, dataItems: List<DataItem>) {
    logger.atInfo(
      "LodWearMigrationDataItemListenerImpl: onNodeMigrated: $nodeId, ${dataItems.size} data items"
    )
    // no-op
  }
}
