/*
 * Holds the settings for a CS ranging session and turns them into a RangingRequest proto that
 * carries the default CsInitiatorInfo and the session duration.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.CsInitiatorInfo
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest

/** Configuration parameters for establishing a CS ranging session */
data class CsRangingConfig(
    private val unusedParam: Boolean = false,
    override val rangingDurationMillis: Long = 6000,
) : RangingConfig {
    /**
     * Only the duration differs between instances, so with the defaults the request asks for a
     * 6000 ms session.
     */
    override fun toRangingRequest(): RangingRequest {
        return RangingRequest.newBuilder()
            .setCsInitiatorInfo(CsInitiatorInfo.getDefaultInstance())
            .setRangingDurationMillis(rangingDurationMillis)
            .build()
    }
}
