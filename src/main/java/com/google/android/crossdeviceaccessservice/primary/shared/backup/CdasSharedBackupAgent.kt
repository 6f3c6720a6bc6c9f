/*
 * A BackupAgent whose onCreate, onBackup, onRestore and onRestoreFinished callbacks each make sure
 * the logger and handler map are set, then only log a message without reading or writing backup
 * data. Dependencies come from the secondary constructor or, when the system builds the agent with
 * the no-argument constructor, from a Hilt singleton entry point on the first callback. The
 * handler map stays wrapped in dagger.Lazy until get() is called.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.backup

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.app.backup.BackupRestoreEventLogger
import android.os.ParcelFileDescriptor
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class CdasSharedBackupAgent() : BackupAgent() {
  private lateinit var logger: Logger
  private lateinit var backupAgentsList: dagger.Lazy<Map<String, FeatureBackupHandler>>
  private var eventLogger: BackupRestoreEventLogger? = null
  /**
   * Indexes handlers by their own backupKey, not by the outer map's keys; if two handlers share a
   * backupKey, associateBy keeps the last one.
   */
  private val handlersByKey: Map<String, FeatureBackupHandler> by lazy {
    backupAgentsList.get().values.associateBy { it.backupKey }
  }

  /**
   * Supplying dependencies here sets logger, so ensureInitialized skips the Hilt lookup.
   */
  constructor(
    logger: Logger,
    backupAgentsList: dagger.Lazy<Map<String, FeatureBackupHandler>>,
    eventLoggerValue: BackupRestoreEventLogger? = null,
  ) : this() {
    this.logger = logger
    this.backupAgentsList = backupAgentsList
    this.eventLogger = eventLoggerValue
  }

  override fun onCreate() {
    super.onCreate()
    ensureInitialized()
    logger.atInfo("CdasSharedBackupAgent: Backup and restore is disabled")
  }

  override fun onBackup(
    oldState: ParcelFileDescriptor?,
    data: BackupDataOutput,
    newState: ParcelFileDescriptor,
  ) {
    ensureInitialized()
    logger.atInfo("CdasSharedBackupAgent: Backup and restore is disabled")
  }

  override fun onRestore(
    data: BackupDataInput,
    appVersionCode: Int,
    newState: ParcelFileDescriptor,
  ) {
    ensureInitialized()
    logger.atInfo("CdasSharedBackupAgent: Backup and restore is disabled")
  }

  override fun onRestoreFinished() {
    ensureInitialized()
    logger.atInfo("CdasSharedBackupAgent: Backup and restore is disabled")
  }

  // Agents created by the system have no injected dependencies; pull them from Hilt on first use.
  private fun ensureInitialized() {
    // Only logger is checked because both fields are always set together, here or in the
    // constructor.
    if (!::logger.isInitialized) {
      val entryPoint =
        EntryPointAccessors.fromApplication(
          applicationContext,
          CdasSharedBackupAgentEntryPoint::class.java,
        )
      logger = entryPoint.logger()
      backupAgentsList = entryPoint.backupAgentsList()
    }
  }

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface CdasSharedBackupAgentEntryPoint {
    fun logger(): Logger

    fun backupAgentsList(): dagger.Lazy<Map<String, FeatureBackupHandler>>
  }
}
