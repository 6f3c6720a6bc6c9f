package com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service

import android.os.Bundle

/**
 * An interface wrapping WindowManagerService. Used to interact with WindowManager system service.
 */
interface WindowManagerServiceWrapper {
  /** Calls lockNow on WindowManager. */
  fun lockNow(bundle: Bundle)
}
