package com.google.android.crossdeviceaccessservice.primary.shared.usecase.eligibility

/** Reports eligible devices. */
interface ReportEligibleDeviceUseCase {
  /** Reports the eligible devices in [params]. */
  suspend operator fun invoke(params: List<*>)
}
