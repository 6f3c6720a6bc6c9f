package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.messenger

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderRequest
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.ProximityProviderResponse

/** Sends proximity provider requests to the Wear OS device. */
interface Messenger {
  /** Returns the device's response; a failure or timeout comes back as its error status. */
  suspend fun sendRequest(
    device: WearDevice,
    request: ProximityProviderRequest,
  ): ProximityProviderResponse
}
