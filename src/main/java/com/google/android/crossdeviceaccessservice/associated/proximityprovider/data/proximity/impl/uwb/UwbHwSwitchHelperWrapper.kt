/*
 * Forwards the given context and its attribution source to UwbHwSwitchHelper.enable and returns
 * whether the vote to enable UWB succeeded.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.uwb

import android.content.Context
import com.android.ranging.uwb.backend.internal.UwbHwSwitchHelper

/** Wrapper class for UwbHwSwitchHelper. */
class UwbHwSwitchHelperWrapper(private val context: Context) {

  fun enable(context: Context): Boolean {
    return UwbHwSwitchHelper.enable(context, context.attributionSource)
  }
}
