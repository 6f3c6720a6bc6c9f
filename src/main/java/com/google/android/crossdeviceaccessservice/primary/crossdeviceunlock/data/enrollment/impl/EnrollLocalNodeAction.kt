package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import kotlinx.coroutines.tasks.await

/**
 * Stores the local node id together with the associated node id in the data layer.
 */
internal suspend fun CrossDeviceUnlockEnrollmentRepoImpl.enrollWithLocalNode(
    associatedNodeId: String
) {
  // A failed local node lookup throws here, so no enrollment data gets written.
  val id = nodeClient.localNode.await().id
  putWearEnrollmentData(id, associatedNodeId)
}
