package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord

/**
 * The enrollment record under the name the left-behind modules give it; [EnrollmentRecordDataRepo]
 * holds its members and [impl.EnrollmentRecordDataRepoImpl] implements both.
 */
interface EnrollmentRecordDataStore : EnrollmentRecordDataRepo
