package com.google.android.crossdeviceaccessservice.common.utils.servicemanager

import android.os.IBinder

/** An interface wrapping the hidden android.os.ServiceManager. */
interface ServiceManagerWrapper {
  /** Whether the service instance [name] is declared on this device. */
  fun isDeclared(name: String): Boolean

  /** Waits for the declared service instance [name]; null when it is not declared. */
  fun waitForDeclaredService(name: String): IBinder?
}
