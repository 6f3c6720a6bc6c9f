/*
 * Wraps android.util.Log so every message from a feature shares one tag, the feature's tag
 * prefixed with CDAS-; instances come only from create, since the constructor is private.
 */
package com.google.android.crossdeviceaccessservice.common.logger.system

import android.util.Log
import com.google.android.crossdeviceaccessservice.common.features.Feature

/** A simple logger with a TAG derived from the feature identifier. */
class Logger private constructor(private val tag: String) {
  /**
   * For example, a feature tag of X gives the log tag CDAS-X.
   */
  private val fullTag = "CDAS-$tag"

  /**
   * A null throwable logs the message alone.
   */
  fun atInfo(message: String, e: Throwable? = null) {
    Log.i(fullTag, message, e)
  }

  fun atWarning(message: String, e: Throwable? = null) {
    Log.w(fullTag, message, e)
  }

  fun atError(message: String, e: Throwable? = null) {
    Log.e(fullTag, message, e)
  }

  fun atDebug(message: String, e: Throwable? = null) {
    Log.d(fullTag, message, e)
  }

  companion object {

    fun create(feature: Feature): Logger {
      return Logger(feature.tag)
    }
  }
}
