package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear

import com.google.android.gms.wearable.DataItem

/**
 * onNodeMigrated is suspending, so callers must invoke it from a coroutine.
 */
internal interface WearMigrationDataItemListener {
  // Returns true if the provided path is handled by this listener.
  fun willHandleDataItem(path: String): Boolean

  // Called with the migrated data items when a node has been migrated.
  suspend fun onNodeMigrated(nodeId: String, dataItems: List<DataItem>)
}
