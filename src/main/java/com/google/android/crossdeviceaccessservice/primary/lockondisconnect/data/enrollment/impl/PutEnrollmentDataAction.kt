package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl

import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.PutDataRequest
import kotlinx.coroutines.tasks.await

/** Action for putting enrollment data onto an enrollment repository. */
internal class PutEnrollmentDataAction(
  private val repository: EnrollmentRepositoryImpl,
  private val dataItem: PutDataRequest,
) {

  /** Puts enrollment data onto an enrollment repository and returns the stored data item. */
  suspend operator fun invoke(): DataItem {
    // A failed put surfaces as an exception thrown from await; on success it returns the item as
    // the data client stored it.
    return repository.dataClient.putDataItem(dataItem).await()
  }
}
