/*
 * Supplies the two persistent stores for enrollment. The first is a proto DataStore of
 * EnrollmentInfo, kept in a .pb file under filesDir, running in the caller's scope, and reset to
 * the default instance if the file is corrupt. The second is a Preferences store that comes from a
 * Context property delegate.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import java.io.File
import kotlinx.coroutines.CoroutineScope

interface CrossDeviceUnlockEnrollmentRepositoryModule {
  companion object {
    /**
     * The delegate keeps one store per process for this name, so repeated provide calls all share
     * it.
     */
    private val Context.challengeDataStore by
      preferencesDataStore("cross_device_unlock_challenge_store")

    /**
     * Each call builds a new DataStore over the same file, and DataStore allows only one active
     * instance per file, so call this once and share the result.
     */
    fun provideEnrollmentDataStore(
      context: Context,
      applicationScope: CoroutineScope,
    ): DataStore<EnrollmentInfo> =
      DataStoreFactory.create(
        serializer = ProtoSerializer(EnrollmentInfo.getDefaultInstance()),
        corruptionHandler =
          ReplaceFileCorruptionHandler<EnrollmentInfo>(produceNewData = {
            EnrollmentInfo.getDefaultInstance()
          }),
        scope = applicationScope,
        produceFile = {
          File(context.filesDir, "cross_device_unlock_enrollment_store.pb")
        },
      )

    fun provideChallengeDataStorePreferences(
      context: Context
    ): DataStore<Preferences> = context.challengeDataStore
  }
}
