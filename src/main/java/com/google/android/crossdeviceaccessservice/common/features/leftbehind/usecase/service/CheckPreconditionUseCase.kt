package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service

import android.content.Intent

/** A use case that checks the Left Behind preconditions. */
interface CheckPreconditionUseCase {
  /** True when the Left Behind service is to handle [intent]. */
  suspend operator fun invoke(intent: Intent): Boolean
}
