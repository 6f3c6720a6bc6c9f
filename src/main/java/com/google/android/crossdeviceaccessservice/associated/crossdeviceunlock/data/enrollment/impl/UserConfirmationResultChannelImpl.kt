/*
 * Passes one pending Boolean confirmation from a waiter to whoever posts it, and broadcasts
 * cancellation events separately. A waiter gets a deferred from getOrCreateCompletableDeferred and
 * awaits it. postResult completes that deferred and clears it, so the next request gets a fresh
 * one. Both methods share pendingAuthResult under the instance lock.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Implementation of [UserConfirmationResultChannel]. */
class UserConfirmationResultChannelImpl(
    private val logger: Logger,
) : UserConfirmationResultChannel {
    /**
     * Null means no waiter is pending.
     */
    private var pendingAuthResult: CompletableDeferred<Boolean>? = null
    /**
     * Because there is no replay or buffer, a cancellation emitted while nothing collects is lost.
     */
    private val _cancellationFlow = MutableSharedFlow<Unit>(replay = 0)
    override val cancellationFlow: SharedFlow<Unit> = _cancellationFlow.asSharedFlow()


    /** @see UserConfirmationResultChannel.getOrCreateCompletableDeferred */
    @Synchronized
    override fun getOrCreateCompletableDeferred():
        CompletableDeferred<Boolean> {
        // An uncompleted deferred is reused, so repeated callers await the same result.
        if (pendingAuthResult == null || pendingAuthResult?.isCompleted == true) {
            pendingAuthResult = CompletableDeferred()
        }
        return pendingAuthResult!!
    }

    /** @see UserConfirmationResultChannel.postResult */
    @Synchronized
    override fun postResult(isConfirmed: Boolean) {
        logger.atInfo("UserConfirmationResultChannel: postResult($isConfirmed)")
        // If no deferred exists yet, the result is dropped, and a later waiter gets a new
        // uncompleted deferred.
        pendingAuthResult?.complete(isConfirmed)
        pendingAuthResult = null
    }

    /** @see UserConfirmationResultChannel.postCancellation */
    override suspend fun postCancellation() {
        logger.atInfo("UserConfirmationResultChannel: postCancellation")
        _cancellationFlow.emit(Unit)
    }

    companion object
}
