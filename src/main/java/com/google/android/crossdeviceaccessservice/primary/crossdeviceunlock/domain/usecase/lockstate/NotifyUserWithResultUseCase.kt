/*
 * Declares an invocable contract that receives a Boolean success flag.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface NotifyUserWithResultUseCase {

  operator fun invoke(success: Boolean)
}
