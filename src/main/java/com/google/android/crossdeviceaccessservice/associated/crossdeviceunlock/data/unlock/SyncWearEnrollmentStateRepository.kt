/*
 * Contract with one suspending operation that syncs the wear enrollment state.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock

interface SyncWearEnrollmentStateRepository {
  suspend fun syncWearEnrollmentState()
}
