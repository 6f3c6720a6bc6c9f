/*
 * Gates the UWB ranging backend behind the device's UWB system feature, handing back a controlee
 * or controller only when the feature is present. Both getters are open, so the backend lookup can
 * be overridden.
 */
package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity

import android.content.Context
import android.content.pm.PackageManager

import com.android.ranging.uwb.backend.internal.RangingControlee
import com.android.ranging.uwb.backend.internal.RangingController
import com.android.ranging.uwb.backend.internal.UwbServiceImpl

import java.util.concurrent.ExecutorService

/** Thin wrapper around [UwbServiceImpl]. */
open class UwbServiceImplWrapper {
  /**
   * Returns null rather than calling the backend when the device lacks UWB, so callers must handle
   * a null controlee.
   */
  open fun getControlee(context: Context, executorService: ExecutorService): RangingControlee? {
    if (!isUwbSupported(context)) {
      return null
    }
    return UwbServiceImpl.getControlee(context, executorService)
  }

  /** As [getControlee], for the side that controls the session. */
  open fun getController(context: Context, executorService: ExecutorService): RangingController? {
    if (!isUwbSupported(context)) {
      return null
    }
    return UwbServiceImpl.getController(context, executorService)
  }

  private fun isUwbSupported(context: Context) =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_UWB)
}
