/*
 * Removes the given message listener from the messageClient held by HandleUnlockUseCaseImpl,
 * suspending until the returned Task finishes; await throws if that Task fails.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.tasks.await

internal class RemoveMessageListener(
  private val impl: HandleUnlockUseCaseImpl,
  private val listener: MessageClient.OnMessageReceivedListener,
) {

  suspend fun invoke() = impl.messageClient.removeListener(listener).await()
}
