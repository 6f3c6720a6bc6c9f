/*
 * Hands back the repository's duration flow unchanged; nothing here maps, caches or defaults its
 * values.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase
import kotlinx.coroutines.flow.Flow

/** Implementation of [GetDurationUseCase]. */
class GetDurationUseCaseImpl(private val repository: PauseLoDRepository) : GetDurationUseCase {
  /**
   * Although marked suspend, the body does not suspend: it only returns the flow, and values
   * arrive when the caller collects it.
   */
  override suspend operator fun invoke(): Flow<PauseLoDDuration> = repository.getDuration()
}
