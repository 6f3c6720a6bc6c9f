/*
 * Runs the repository's detailed enrollment cleanup for a possibly null associated node id.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

internal suspend fun EnrollmentRepositoryImpl.unenrollCleanup(associatedNodeId: String?) =
  cleanupEnrollmentDataDetailed(associatedNodeId)
