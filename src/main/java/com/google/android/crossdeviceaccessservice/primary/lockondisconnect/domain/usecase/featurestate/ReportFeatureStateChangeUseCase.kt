package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate

import java.time.Instant

/** Reports that lock on disconnect was turned on or off. */
interface ReportFeatureStateChangeUseCase {
  /** [enabled] is the new state, [changedAt] when it changed. */
  suspend operator fun invoke(enabled: Boolean, changedAt: Instant)
}
