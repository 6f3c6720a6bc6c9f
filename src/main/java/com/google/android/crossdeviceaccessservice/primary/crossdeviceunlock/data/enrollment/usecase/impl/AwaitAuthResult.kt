/*
 * Suspends until the use case's pendingAuthResult yields its result, or returns null at once when
 * nothing is pending.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult

private suspend fun awaitAuthResult(useCase: UserAuthenticationUseCaseImpl): EnrollmentResult? {
  return useCase.pendingAuthResult?.await()
}
