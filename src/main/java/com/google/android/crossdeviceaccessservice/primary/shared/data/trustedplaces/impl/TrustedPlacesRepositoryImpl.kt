/*
 * Implements the TrustedPlacesRepository interface, which declares no members, and receives a
 * CheckPermissionUseCase through constructor injection.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.trustedplaces.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.trustedplaces.TrustedPlacesRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import javax.inject.Inject

/** Repository for managing trusted places interactions. */
class TrustedPlacesRepositoryImpl @Inject constructor(private val checkPermissionUseCase: CheckPermissionUseCase) : TrustedPlacesRepository {
  /**
   * Reading this before anything assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var logger: Logger
}
