package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.ConfigurationStatus
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Interface for handling Android user authentication specific operations. */
interface UserAuthenticationUseCase {

  /** Returns a StateFlow that represents the current state specific to user authentication. */
  val uiState: StateFlow<ConfigurationStatus>

  /** Returns a SharedFlow that receives events which cancel user authentication. */
  val cancellationFlow: SharedFlow<Unit>

  /**
   * Performs user authentication.
   *
   * @param requestId The request ID
   */
  suspend fun performUserAuth(requestId: String): EnrollmentResult

  /**
   * Cancels user authentication.
   *
   * @param requestId The request ID
   */
  suspend fun cancel(requestId: String)
}
