/*
 * Sorts the device's active network into a ConnectivityType. The Context property fetches
 * ConnectivityManager and hands it to a private helper, which reads the active network's
 * capabilities.
 */
package com.google.android.crossdeviceaccessservice.common.utils.connectivitymanager

import android.content.Context
import android.hardware.google.pixel.vendor.enums.cdas.ConnectivityType
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Utility functions for [ConnectivityManager]. */
val Context.connectivityType: ConnectivityType
  get() {
    val connectivityManager = getSystemService(ConnectivityManager::class.java)
    // A missing system service gives UNSPECIFIED. This is distinct from NONE, which means there is
    // no usable network.
    if (connectivityManager == null) return ConnectivityType.CONNECTIVITY_TYPE_UNSPECIFIED
    return getConnectivityType(connectivityManager)
  }

private fun getConnectivityType(manager: ConnectivityManager): ConnectivityType {
  val network = manager.activeNetwork ?: return ConnectivityType.CONNECTIVITY_TYPE_NONE
  val capabilities = manager.getNetworkCapabilities(network)
  // A network that lacks the INTERNET capability counts as NONE, the same as having no active
  // network at all.
  if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
    return ConnectivityType.CONNECTIVITY_TYPE_NONE
  }

  when {
    // Wi-Fi is tested before cellular, so a network that reports both transports is classed as
    // WIFI.
    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
      return ConnectivityType.CONNECTIVITY_TYPE_WIFI
    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
      return ConnectivityType.CONNECTIVITY_TYPE_CELLULAR
    else -> return ConnectivityType.CONNECTIVITY_TYPE_OTHER
  }
}
