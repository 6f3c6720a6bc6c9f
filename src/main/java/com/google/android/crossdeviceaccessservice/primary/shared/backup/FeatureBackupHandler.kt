/*
 * Each feature handler exposes a key that the backup agent indexes it by.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.backup

interface FeatureBackupHandler {
  val backupKey: String
}
