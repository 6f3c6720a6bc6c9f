package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition

import android.content.Intent

/** Tells whether a trigger [Intent] may lead to a Lock on Disconnect. */
interface CheckPreconditionUseCase {
  suspend operator fun invoke(intent: Intent): Boolean
}
