package com.google.android.crossdeviceaccessservice.primary.shared.data.eligibility

import java.time.Instant

/**
 * Timestamps are kept per node id; an unknown node reads as null.
 */
interface EligibilityDataStore {
  /** Gets the timestamp for the eligible associated node id, or null if not specified. */
  suspend fun getTimestampForNodeId(nodeId: String): Instant?

  /** Updates the timestamp for the eligible associated node id. */
  suspend fun updateTimestampForNodeId(nodeId: String, timestamp: Instant?)
}
