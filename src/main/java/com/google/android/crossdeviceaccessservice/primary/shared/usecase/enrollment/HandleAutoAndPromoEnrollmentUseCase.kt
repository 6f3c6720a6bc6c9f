package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

import android.content.Intent
import com.google.android.gms.wearable.Node

/** Handles auto and promo enrollment for the enabled nodes. */
interface HandleAutoAndPromoEnrollmentUseCase {
  /** Handles enrollment based on [intent] and the [nodes]. */
  suspend operator fun invoke(intent: Intent, nodes: List<Node>)
}
