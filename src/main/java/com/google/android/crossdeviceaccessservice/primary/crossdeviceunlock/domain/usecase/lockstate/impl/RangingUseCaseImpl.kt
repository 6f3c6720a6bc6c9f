/*
 * Asks ProximityRepository whether a device is nearby. The preconditions check that the device is
 * secure but not that it is locked, and the preferred ranging method list is [0]. A result code of
 * 0 returns true, code 6 gets one retry, and any other code returns false.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.PreconditionsCheckRequest
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.RangingUseCase
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityParams
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository

class RangingUseCaseImpl(
    private val logger: Logger,
    private val proximityRepository: ProximityRepository,
) : RangingUseCase {

    /**
     * For example, a first call returning 6 and a retry returning 0 gives true, while 6 then 6
     * gives false with no further attempt.
     */
    override suspend operator fun invoke(deviceId: String): Boolean {
        logger.atInfo("RangingUseCase invoked for node: $deviceId")
        val precondCheckRequest =
            PreconditionsCheckRequest.newBuilder()
                .setCheckDeviceSecure(true)
                .setCheckDeviceLock(false)
                .build()

        // Passed unchanged as preferredrangingMethodList and reused for the retry.
        val requestModalities = listOf(0)

        val proximityParams =
            ProximityParams(
                target = deviceId,
                preconditionsCheckRequest = precondCheckRequest,
                preferredrangingMethodList = requestModalities,
            )

        val response = proximityRepository.isDeviceNearby(proximityParams)
        logger.atInfo("isDeviceNearby result code: $response")

        return if (response == 0) {
            true
        } else if (response == 6) {
            // Result code 6 gets a single retry with the same parameters.
            val response = proximityRepository.isDeviceNearby(proximityParams)
            logger.atInfo("isDeviceNearby retry result code: $response")
            (response == 0)
        } else {
            false
        }
    }
}
