package com.google.android.crossdeviceaccessservice.common.data.proximity

/** Interface for managing and detecting CrossDeviceAccess-supported ranging methods presence */
interface RangingUtils {

    /** Whether the specific ranging method is restricted on this device. Not restricted by default. */
    fun isRangingMethodRestricted(): Boolean = false
}
