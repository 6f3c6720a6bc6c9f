/*
 * Declares notify, taking an unlock callback and millisecond timeout, plus handler unregistration.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface NotifyUserBeforeUnlockUseCase {
  fun notify(onUnlockCallback: () -> Unit, timeoutMillis: Long): Boolean

  fun unregisterHandler()
}
