package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.backup.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.backup.FeatureBackupHandler

/** Handler for backing up and restoring LOD state. */
class LodFeatureBackupHandlerImpl(private val logger: Logger) : FeatureBackupHandler {

  private companion object {}

  /**
   * The constant "lod_enrollment_record", which differs from the key returned by the LBR handler.
   */
  override val backupKey = "lod_enrollment_record"
  private val backupDataType = "lod:enrollment_state"
}
