/*
 * Forwards lock requests to the window manager system service, which is looked up once when the
 * wrapper is constructed.
 */
package com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.impl

import android.os.Bundle
import android.view.IWindowManager
import android.view.WindowManagerGlobal

import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper

/**
 * An implementation of WindowManagerServiceWrapper.
 */
class WindowManagerServiceWrapperImpl : WindowManagerServiceWrapper {
  private val windowManagerService: IWindowManager? = WindowManagerGlobal.getWindowManagerService()

  override fun lockNow(bundle: Bundle) {
    // If that lookup returned null, the call is skipped and nothing is locked.
    windowManagerService?.lockNow(bundle)
  }
}
