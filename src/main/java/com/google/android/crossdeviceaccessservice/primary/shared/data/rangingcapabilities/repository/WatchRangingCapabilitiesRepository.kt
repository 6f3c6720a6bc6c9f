/*
 * Suspending per-node boolean queries for UWB and BLE CS ranging capability and airplane mode; the
 * selection use case calls only the first two.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository

/** Repository for ranging capabilities. */
public interface WatchRangingCapabilitiesRepository {
  public suspend fun watchUwbRangingCapabilities(nodeId: String): Boolean
  public suspend fun watchBleCsRangingCapabilities(nodeId: String): Boolean
  public suspend fun watchIsAirplaneModeOn(nodeId: String): Boolean
}
