/*
 * Starts a foreground service, turning the two start failures below into a logged error and a null
 * result, so callers only need a null check. Each error line logs the target class name, which is
 * null for intents without an explicit component.
 */
package com.google.android.crossdeviceaccessservice.common.ext.service

import android.app.ForegroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * Starts foreground Service with error logging. If the Service does not have permission to access
 * the specified service, the Service cannot be found, or the foreground service background
 * restriction, the service will not start.
 */
fun Context.startForegroundServiceSafely(intent: Intent): ComponentName? {
  val logger = Logger.create(Feature.APP)
  return try {
    // On success this returns the component from startForegroundService; exceptions other than the
    // two caught here still propagate to the caller.
    startForegroundService(intent)
  } catch (e: SecurityException) {
    logger.atError("Does not have permission to access the service or the service cannot be found, serviceName=${intent.component?.className}")
    null
  } catch (e: ForegroundServiceStartNotAllowedException) {
    logger.atError("The foreground service is restricted from start due to background restriction, serviceName=${intent.component?.className}")
    null
  }
}
