/*
 * Reports whether the activity that resolves an intent is enabled.
 */
package com.google.android.crossdeviceaccessservice.common.utils.packagemanager

import android.content.Intent
import android.content.pm.PackageManager

fun PackageManager.checkIntentHandlerAvailability(intent: Intent): Boolean? {
  // Disabled components are matched too. So null means nothing resolves, and false means a handler
  // exists but it or its app is disabled.
  val resolveInfo =
    resolveActivity(intent, PackageManager.MATCH_DISABLED_COMPONENTS) ?: return null
  val activityInfo = resolveInfo.activityInfo
  return activityInfo.enabled && activityInfo.applicationInfo.enabled
}
