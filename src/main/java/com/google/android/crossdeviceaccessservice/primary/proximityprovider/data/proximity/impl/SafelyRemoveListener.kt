/*
 * Unregisters a MessageClient listener, suspending until the removal task completes and returning
 * the Boolean that task yields.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl

import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.tasks.await

private suspend fun ProximityRepositoryImpl.safelyRemoveListener(
  listener: MessageClient.OnMessageReceivedListener
): Boolean =
  messageClient.removeListener(listener).await()
