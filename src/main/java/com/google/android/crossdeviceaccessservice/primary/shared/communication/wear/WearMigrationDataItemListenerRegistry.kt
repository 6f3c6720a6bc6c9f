/*
 * Routes the data items of a migrated Wear node to every listener that claims their URI path, then
 * calls each listener once with its items. Each claimed item is frozen once, and all claiming
 * listeners share that same frozen copy. Listeners with no matching items still receive an empty
 * list.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemBuffer

/** Dispatches migration events to registered listeners. */
internal class WearMigrationDataItemListenerRegistry(
  private val logger: Logger,
  private val migrationDataEventListeners: Set<@JvmSuppressWildcards WearMigrationDataItemListener>,
) {

  suspend fun onNodeMigrated(nodeId: String, items: DataItemBuffer) {
    var handled = 0
    val itemListeners =
      LinkedHashMap<WearMigrationDataItemListener, MutableList<DataItem>>(
        migrationDataEventListeners.size.coerceAtLeast(16)
      )
    for (migrationDataEventListener in migrationDataEventListeners) {
      itemListeners[migrationDataEventListener] = mutableListOf()
    }
    // Items without a URI path are skipped and not counted as handled.
    for (dataItem in items) {
      val uriPath = dataItem.uri.path ?: continue
      var frozenItem: DataItem? = null
      for (listener in migrationDataEventListeners) {
        if (listener.willHandleDataItem(uriPath)) {
          if (frozenItem == null) {
            frozenItem = dataItem.freeze()
            // Counts distinct items, not deliveries, since it rises only on the first freeze of an
            // item.
            handled++
          }
          itemListeners[listener]!!.add(frozenItem)
        }
      }
    }
    for ((listener, itemList) in itemListeners) {
      // A failing listener is logged and the remaining listeners still run.
      try {
        listener.onNodeMigrated(nodeId, itemList)
      } catch (e: Exception) {
        logger.atError("WearMigrationDataItemListenerRegistry: Error invoking listener $listener", e)
      }
    }
    logger.atInfo(
      "WearMigrationDataItemListenerRegistry: [$nodeId] onNodeMigrated complete: " +
        "total: ${items.count}, handled: $handled"
    )
  }
}
