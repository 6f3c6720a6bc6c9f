package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.devicesecure

import com.google.android.gms.wearable.DataItem

/**
 * Use case to process a DataItem representing a change in a watch's
 * keyguard device-secure status.
 */
interface HandleWatchKeyguardDeviceSecureChangeUseCase {

    /**
     * Processes one DataItem. The implementation reads the watch node ID from the item's URI host.
     */
    suspend operator fun invoke(
        dataItem: DataItem
    )
}
