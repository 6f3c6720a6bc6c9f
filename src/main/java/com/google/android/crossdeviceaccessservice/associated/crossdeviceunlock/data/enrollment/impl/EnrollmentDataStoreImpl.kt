/*
 * Reads and replaces one persisted EnrollmentInfo record through a DataStore, and logs each
 * outcome. A read never throws: on any exception it returns the protobuf default instance. A write
 * logs the failure and rethrows it to the caller.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl

import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import kotlinx.coroutines.flow.first

/** Implementation of [EnrollmentDataStore]. */
class EnrollmentDataStoreImpl(
    private val logger: Logger,
    private val dataStore: DataStore<EnrollmentInfo>,
) : EnrollmentDataStore {
    /** @see EnrollmentDataStore.get */
    override suspend fun get(): EnrollmentInfo {
        // first() takes the current stored value and stops collecting, so get returns once instead
        // of following later changes.
        return try {
            dataStore.data
                .first()
                .also { logger.atInfo("EnrollmentDataStoreImpl: Successfully retrieved enrollment info.") }
        } catch (exception: Exception) {
            logger.atWarning("EnrollmentDataStoreImpl: Failed to get enrollment info. Returning default instance.", exception)
            // Callers still get a usable value when the read fails, and only the warning log shows
            // the failure.
            EnrollmentInfo.getDefaultInstance()
        }
    }

    /** @see EnrollmentDataStore.update */
    override suspend fun update(
        enrollmentInfo: EnrollmentInfo
    ): EnrollmentInfo {
        return try {
            // The transform ignores the current value and replaces it whole, and updateData
            // returns the value it stored.
            dataStore.updateData { enrollmentInfo }
                .also { logger.atInfo("EnrollmentDataStoreImpl: Successfully updated enrollment info.") }
        } catch (exception: Exception) {
            logger.atWarning("EnrollmentDataStoreImpl: Failed to update enrollment info.", exception)
            throw exception
        }
    }

    private companion object
}
