/*
 * Declares the ranging-capabilities sync contract: one suspending call publishes an update and
 * another handles the timeout case. Unlike the keyguard contract, it extends no repository type.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.rangingcapabilities.repository

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceRangingCapabilitiesUpdate

/** Ranging capabilities synchronization operations and their implementation */
interface SynchronizeRangingCapabilitiesUpdateUser {
  suspend fun synchronizeRangingCapabilitiesUpdate(
    rangingCapabilitiesEvent: CrossDeviceAccessServiceRangingCapabilitiesUpdate
  )

  suspend fun synchronizeRangingCapabilitiesUpdateTimeout(
    rangingCapabilitiesEvent: CrossDeviceAccessServiceRangingCapabilitiesUpdate
  )
}
