package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment

interface AutoEnrollmentWorkerUseCase {
  /**
   * A null timeoutInMs is the default, and implementations decide what it means.
   */
  suspend operator fun invoke(workInput: String, workerName: String, timeoutInMs: Long? = null)

}
