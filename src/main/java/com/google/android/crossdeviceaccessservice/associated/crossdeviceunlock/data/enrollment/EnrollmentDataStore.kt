package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo

/** Data store for managing enrollment information. */
interface EnrollmentDataStore {
  /** @return enrollment info; the default instance if there is no enrolled or pending user. */
  suspend fun get(): EnrollmentInfo

  /** Update enrollment information; returns what is stored. */
  suspend fun update(enrollmentInfo: EnrollmentInfo): EnrollmentInfo
}
