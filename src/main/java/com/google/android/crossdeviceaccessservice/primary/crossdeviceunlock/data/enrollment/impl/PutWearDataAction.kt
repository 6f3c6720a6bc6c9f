/*
 * Writes one put request to the Wear data layer through the repository's dataClient.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.PutDataRequest
import kotlinx.coroutines.tasks.await

internal suspend fun CrossDeviceUnlockEnrollmentRepoImpl.putDataItemAndAwait(
  dataItem: PutDataRequest
): DataItem {
  // await suspends until the task finishes and rethrows its failure.
  return dataClient.putDataItem(dataItem).await()
}
