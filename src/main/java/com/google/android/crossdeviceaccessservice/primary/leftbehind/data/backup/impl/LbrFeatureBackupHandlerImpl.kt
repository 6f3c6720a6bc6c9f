package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.backup.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.backup.FeatureBackupHandler

/** Handler for backing up and restoring LBR state. */
class LbrFeatureBackupHandlerImpl(private val logger: Logger) : FeatureBackupHandler {

  private companion object {}

  /**
   * The constant "lbr_enrollment_record", so every read yields the same key for backup and
   * restore.
   */
  override val backupKey = "lbr_enrollment_record"
  private val backupDataType = "lbr:enrollment_state"
}
