/*
 * Reads the accessibility timeout through AccessibilityUtils, passing 2500 ms as the default, and
 * checks it against a 20000 ms ceiling. Both public methods query the utility again on every call,
 * with nothing cached between calls.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.content.Context

import com.google.android.crossdeviceaccessservice.common.data.accessibility.AccessibilityUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.AccessibilityUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AccessibilityUseCaseImpl
@Inject
constructor(
  @ApplicationContext private val context: Context,
  private val logger: Logger,
  private val accessibilityUtils: AccessibilityUtils,
) : AccessibilityUseCase {

  // Clamps the timeout to the ceiling. For example, a reported 30000 is logged and returned as
  // 20000, while 2500 is returned unchanged as 2500L.
  override suspend fun invoke(): Long {
    val timeout = getTimeoutMillis()
    return if (timeout > MAX_TIMEOUT_TO_BE_SUPPORTED) {
      logger.atInfo(
        "AccessibilityUseCaseImpl: AccessibilityManager timeout larger than max " +
          "$MAX_TIMEOUT_TO_BE_SUPPORTED."
      )
      MAX_TIMEOUT_TO_BE_SUPPORTED
    } else {
      timeout.toLong()
    }
  }

  // The check is inclusive, so exactly 20000 counts as supported. This agrees with invoke, which
  // caps only values strictly above the ceiling.
  override suspend fun isSupported(): Boolean {
    return getTimeoutMillis() <= MAX_TIMEOUT_TO_BE_SUPPORTED
  }

  private suspend fun getTimeoutMillis(): Int {
    return accessibilityUtils.getTimeoutMillis(DEFAULT_TIMEOUT_MS)
  }

  companion object {
    // The default timeout in milliseconds passed to the accessibility utils.
    private const val DEFAULT_TIMEOUT_MS = 2500
    // The largest supported accessibility timeout in milliseconds.
    private const val MAX_TIMEOUT_TO_BE_SUPPORTED = 20000L
  }
}
