/*
 * Declares a suspendable call that reports a feature state update and returns success, retry or
 * failure.
 */
package com.google.android.crossdeviceaccessservice.common.domain.usecase.logging

/** Use case for reporting that a feature state has been updated */
interface ReportFeatureStateUpdatedUseCase {
  enum class Result {
    SUCCESS,
    RETRY,
    FAILURE,
  }

  suspend operator fun invoke(): Result
}
