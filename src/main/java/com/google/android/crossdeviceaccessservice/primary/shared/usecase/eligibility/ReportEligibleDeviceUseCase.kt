package com.google.android.crossdeviceaccessservice.primary.shared.usecase.eligibility

import com.google.android.gms.wearable.Node

/** Reports eligible devices. */
interface ReportEligibleDeviceUseCase {
  /** Reports the eligible devices among [nodes]. */
  suspend operator fun invoke(nodes: List<Node>)
}
