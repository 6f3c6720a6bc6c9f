package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import kotlinx.coroutines.tasks.await

/**
 * Stores the enrollment data to the data layer if enrolled. If not enrolled, the existing data
 * items are erased from the Wear data layer.
 */
internal suspend fun CrossDeviceUnlockEnrollmentRepoImpl.performInitialCheckFor(
  enrolled: Boolean,
  associatedNodeId: String?
) {
  if (!enrolled) {
    cleanupWearEnrollmentData()
  } else {
    val id = nodeClient.localNode.await().id
    // When enrolled, associatedNodeId must be non-null; null throws before anything is stored.
    putWearEnrollmentData(id, associatedNodeId!!)
  }
}
