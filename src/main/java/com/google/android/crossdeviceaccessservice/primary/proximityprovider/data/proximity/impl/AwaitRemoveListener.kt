/*
 * Suspends until the message client finishes removing a listener and returns the Boolean result of
 * that task.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.tasks.await

private suspend fun ProximityRepositoryImpl.awaitRemoveListener(
  listener: MessageClient.OnMessageReceivedListener
): Boolean = messageClient.removeListener(listener).await()
