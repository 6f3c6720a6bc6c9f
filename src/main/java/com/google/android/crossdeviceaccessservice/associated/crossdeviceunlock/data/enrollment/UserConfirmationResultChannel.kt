package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.SharedFlow

/**
 * A channel to receive confirmation of user enrollment from the UI via the completable deferred
 * object.
 */
interface UserConfirmationResultChannel {
  /** Returns the completable deferred object used to receive user confirmation result from UI. */
  fun getOrCreateCompletableDeferred(): CompletableDeferred<Boolean>

  /** Emits an empty value to the cancellation flow. */
  suspend fun postCancellation()

  /** A flow that receives empty values when user cancels the confirmation. */
  val cancellationFlow: SharedFlow<Unit>

  /** Emit the result of user confirmation from UI. */
  fun postResult(isConfirmed: Boolean)
}
