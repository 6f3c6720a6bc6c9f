/*
 * Forwards each ServiceManagerWrapper call, with its name argument, straight to the static
 * android.os.ServiceManager methods and returns their results as they are.
 */
package com.google.android.crossdeviceaccessservice.common.utils.servicemanager.impl

import android.os.IBinder
import android.os.ServiceManager
import com.google.android.crossdeviceaccessservice.common.utils.servicemanager.ServiceManagerWrapper
import javax.inject.Inject

/** An implementation of ServiceManagerWrapper. */
class ServiceManagerWrapperImpl @Inject constructor() : ServiceManagerWrapper {
  override fun isDeclared(name: String): Boolean = ServiceManager.isDeclared(name)

  /**
   * Blocks the calling thread while waiting.
   */
  override fun waitForDeclaredService(name: String): IBinder? =
    ServiceManager.waitForDeclaredService(name)
}
