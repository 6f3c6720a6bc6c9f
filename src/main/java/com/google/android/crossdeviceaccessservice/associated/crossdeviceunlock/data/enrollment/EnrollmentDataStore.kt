package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo

/** Data store for managing enrollment information. */
interface EnrollmentDataStore {
  /** @return enrollment info if there is an enrolled or pending user; null otherwise. */
  suspend fun get(): EnrollmentInfo?

  /** Update enrollment information. */
  suspend fun update(enrollmentInfo: EnrollmentInfo)
}
