package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

import android.content.Intent

/** Handles auto and promo enrollment for the enabled nodes. */
interface HandleAutoAndPromoEnrollmentUseCase {
  /** Handles enrollment based on [params] and the [enabledNodes]. */
  suspend operator fun invoke(params: Intent, enabledNodes: List<*>)
}
