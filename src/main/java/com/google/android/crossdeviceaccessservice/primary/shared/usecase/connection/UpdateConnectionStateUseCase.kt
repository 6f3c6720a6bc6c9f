package com.google.android.crossdeviceaccessservice.primary.shared.usecase.connection

import android.content.Intent

/** Updates the stored device connection state. */
interface UpdateConnectionStateUseCase {

  /** Updates connection state based on the changes in a [params] intent. */
  suspend operator fun invoke(params: Intent)
}
