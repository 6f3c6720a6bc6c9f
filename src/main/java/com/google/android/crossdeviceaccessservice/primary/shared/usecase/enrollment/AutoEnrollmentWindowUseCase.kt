package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

import android.content.Intent

/** Handles the auto-enrollment window. */
interface AutoEnrollmentWindowUseCase {

  /** Handles the auto-enrollment window based on the [params] intent. */
  suspend operator fun invoke(params: Intent)
}
