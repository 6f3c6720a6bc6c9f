package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration

/** Arms the alarm that ends the LoD pause at the end of [PauseLoDDuration.Specific]. */
interface TriggerExpirationAlarmUseCase {
  operator fun invoke(duration: PauseLoDDuration)
}
