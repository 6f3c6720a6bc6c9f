package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import kotlinx.coroutines.tasks.await

/**
 * Removes the enrollment data items from the Wear data layer.
 *
 * Returns the number of deleted data items.
 */
internal suspend fun CrossDeviceUnlockEnrollmentRepoImpl.cleanupWearDataItems(): Int {
  val dataItemUri = createWearDataItemUri()
  // await() suspends until the delete finishes and rethrows a failed task; zero means nothing
  // matched.
  return dataClient.deleteDataItems(dataItemUri).await()
}
