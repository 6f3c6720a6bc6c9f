/*
 * Declares a suspending timeout lookup returning Long and a support check.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface AccessibilityUseCase {
  suspend operator fun invoke(): Long

  suspend fun isSupported(): Boolean
}
