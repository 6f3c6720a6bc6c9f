/*
 * Unenrolls a node through the repository's detailed cleanup, with no timeout around it.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

internal suspend fun unenrollNode(repository: EnrollmentRepositoryImpl, associatedNodeId: String) =
  repository.cleanupEnrollmentDataDetailed(associatedNodeId)
