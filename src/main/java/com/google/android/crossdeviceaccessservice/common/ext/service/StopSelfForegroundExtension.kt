package com.google.android.crossdeviceaccessservice.common.ext.service

import android.app.Service
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/** Takes the service out of the foreground, removing its notification, and stops it. */
fun Service.stopSelfForeground(logger: Logger) {
  logger.atInfo("Stopping foreground service ${javaClass.simpleName}")
  stopForeground(Service.STOP_FOREGROUND_REMOVE)
  stopSelf()
}
