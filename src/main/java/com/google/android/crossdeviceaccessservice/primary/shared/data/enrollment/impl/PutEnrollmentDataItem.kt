/*
 * Puts a data item through the repository's data client and suspends until the put task finishes.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

import com.google.android.gms.wearable.PutDataRequest
import kotlinx.coroutines.tasks.await

internal suspend fun EnrollmentRepositoryImpl.putEnrollmentDataItem(dataItem: PutDataRequest) =
  dataClient.putDataItem(dataItem).await()
