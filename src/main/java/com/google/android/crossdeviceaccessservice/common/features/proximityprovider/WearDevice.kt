package com.google.android.crossdeviceaccessservice.common.features.proximityprovider

/**
 * Data class to represent a remote companion Wear OS device.
 *
 * @property nodeId The node ID of the companion Wear OS device.
 * @property name The name of the companion Wear OS device.
 * @property rangingMethod The ranging method of the remote companion Wear OS device.
 */
data class WearDevice(val nodeId: String, val name: String, val rangingMethod: Int)
