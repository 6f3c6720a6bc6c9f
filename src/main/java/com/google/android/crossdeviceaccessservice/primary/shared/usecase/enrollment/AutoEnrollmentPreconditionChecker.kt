package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

import android.content.Intent

/** Checks the preconditions of [AutoEnrollmentUseCase]. */
interface AutoEnrollmentPreconditionChecker {

  /**
   * Checks if [AutoEnrollmentUseCase] should be triggered.
   *
   * @param params is the received Intent payload.
   * @return the node id if [AutoEnrollmentUseCase] should be triggered, null otherwise.
   */
  suspend fun getNodeIdIfEligible(params: Intent): String?

  suspend fun hasCapability(nodeId: String): Boolean
}
