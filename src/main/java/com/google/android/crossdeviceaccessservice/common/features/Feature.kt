/*
 * Names features by tag, and toString returns that tag, so a string template prints, for example,
 * App.
 */
package com.google.android.crossdeviceaccessservice.common.features

enum class Feature(val tag: String) {
  APP("App"),
  CROSS_DEVICE_UNLOCK("CrossDeviceUnlock"),
  LEFT_BEHIND("LeftBehind"),
  LOCK_ON_DISCONNECT("LockOnDisconnect"),
  PROXIMITY_PROVIDER("ProximityProvider");

  override fun toString(): String {
    return tag
  }
}
