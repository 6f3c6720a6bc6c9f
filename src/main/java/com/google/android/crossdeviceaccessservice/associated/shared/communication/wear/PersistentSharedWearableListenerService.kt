/*
 * Subclass of SharedWearableListenerService, injected through Hilt, that keeps all the inherited
 * forwarding and only overrides the log tag.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.communication.wear

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SharedWearableListenerService::class)
internal class PersistentSharedWearableListenerService : Hilt_PersistentSharedWearableListenerService() {
  override val TAG = "PersistentSharedWearableListenerService"
}
