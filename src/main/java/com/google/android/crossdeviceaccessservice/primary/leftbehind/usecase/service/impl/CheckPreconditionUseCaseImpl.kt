/*
 * Implements CheckPreconditionUseCase for the phone side by answering false for every intent,
 * whatever its content. The stored logger, repositories and NodeClient are not consulted by
 * invoke.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.service.impl

import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.gms.wearable.NodeClient

/** Implementation class for checking preconditions. */
class CheckPreconditionUseCaseImpl(
  private val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val connectionRepository: ConnectionRepository,
  private val nodeClient: NodeClient,
) : CheckPreconditionUseCase {

  /** The phone does not detect departures itself, so it never handles the intent. */
  override suspend operator fun invoke(intent: Intent): Boolean = false

  /**
   * Declares no members, so it adds no constants or shared state.
   */
  private companion object
}
