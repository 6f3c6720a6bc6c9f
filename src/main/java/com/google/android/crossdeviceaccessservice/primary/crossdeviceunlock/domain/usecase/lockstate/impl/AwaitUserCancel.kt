/*
 * Suspends the caller until the shared CompletableDeferred completes; await rethrows its exception
 * if it failed.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import kotlinx.coroutines.CompletableDeferred

internal class AwaitUserCancel(private val userPressedCancel: CompletableDeferred<*>) {

  suspend fun await() = userPressedCancel.await()
}
