/*
 * Looks up the system's recommended accessibility timeout for UI that shows icons, controls and
 * text. Falls back to the caller's default when the accessibility service is unavailable.
 */
package com.google.android.crossdeviceaccessservice.common.data.accessibility.impl

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.google.android.crossdeviceaccessservice.common.data.accessibility.AccessibilityUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * Default implementation for providing access to accessibility values.
 */
class AccessibilityUtilsImpl(
  private val context: Context,
  private val logger: Logger,
) : AccessibilityUtils {

  override fun getTimeoutMillis(defaultTimeoutMillis: Int): Int {
    val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
    if (accessibilityManager == null) {
      logger.atWarning("AccessibilityManager is null, using default timeout $defaultTimeoutMillis")
      return defaultTimeoutMillis
    } else {
      // Combining all three content flags asks for the timeout suited to mixed content. The
      // platform may return a longer, user-set value instead of the default.
      val timeoutMillis = accessibilityManager.getRecommendedTimeoutMillis(defaultTimeoutMillis, AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_CONTROLS or AccessibilityManager.FLAG_CONTENT_TEXT)
      return timeoutMillis
    }
  }
}
