package com.google.android.crossdeviceaccessservice.common.data.proximity.impl

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * CrossDeviceAccess-specific NFC utility verifying if the NFC ranging method is supported on
 * specific Android devices.
 */
class NfcUtils(private val context: Context, private val logger: Logger) : RangingUtils {

    /** Whether the device has the NFC system feature. */
    fun isRangingMethodSupported(): Boolean =
        context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_NFC)
            .also { logger.atInfo("NfcUtils: isNfcSupported: $it") }

    /** Whether an NFC adapter is present and enabled. */
    fun isRangingMethodEnabled(): Boolean =
        (context.getSystemService(NfcManager::class.java)?.defaultAdapter?.isEnabled ?: false)
            .also { logger.atInfo("NfcUtils: isNfcEnabled: $it") }
}
