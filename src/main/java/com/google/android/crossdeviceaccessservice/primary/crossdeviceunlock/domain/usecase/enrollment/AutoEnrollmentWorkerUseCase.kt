package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment

interface AutoEnrollmentWorkerUseCase {
  /**
   * A null timestamp is the default, and implementations decide what it means.
   */
  suspend operator fun invoke(nodeId: String, action: String, timestamp: Long? = null)

}
