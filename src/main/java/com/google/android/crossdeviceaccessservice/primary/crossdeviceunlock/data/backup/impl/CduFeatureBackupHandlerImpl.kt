package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.backup.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.backup.FeatureBackupHandler

import javax.inject.Inject

/**
 * Provides backup information for the CDU feature.
 *
 * @param logger The [Logger] to use for logging this module.
 */
class CduFeatureBackupHandlerImpl @Inject constructor(private val logger: Logger) :
  FeatureBackupHandler {

  private companion object {}

  /**
   * Stored records are matched by this exact string, so renaming it orphans existing data.
   */
  override val backupKey = "cdu_enrollment_record"
  private val backupDataType = "cdu:enrollment_state"
}
