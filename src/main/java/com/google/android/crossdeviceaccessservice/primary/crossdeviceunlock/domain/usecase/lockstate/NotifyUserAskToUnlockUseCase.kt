/*
 * Declares a use case with no members for implementations to provide.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate

interface NotifyUserAskToUnlockUseCase
