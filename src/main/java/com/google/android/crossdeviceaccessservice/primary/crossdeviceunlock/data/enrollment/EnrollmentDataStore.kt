package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EnrollmentInfo

/** Store that manages information related to a user's cross-device unlock enrollment. */
interface EnrollmentDataStore {
  /** Returns the existing enrollment info, if it exists. */
  suspend fun get(): EnrollmentInfo

  /** Update the existing enrollment info. */
  suspend fun update(info: EnrollmentInfo): EnrollmentInfo
}
