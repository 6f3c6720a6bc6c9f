package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

import android.content.Intent

/** Starts auto-enrollment with the secondary. */
interface AutoEnrollmentUseCase {

  /** Initiates AutoEnrollment based on the [params] intent. */
  suspend operator fun invoke(params: Intent)
}
