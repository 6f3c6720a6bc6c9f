/*
 * Keeps Cross Device Unlock enrollment in two places: a local DataStore record holding the peer
 * node id, and a Wear data item at a fixed path carrying the local and peer node ids. Construction
 * launches a startup check on the IO scope. That check publishes Enrolled when the stored id
 * differs from the proto default, then rewrites or deletes the Wear item to match the DataStore.
 * Enrollment writes the DataStore first and the Wear item second, and resets the DataStore if the
 * Wear step fails. Unenrollment deletes the Wear item, then resets the DataStore, and status is
 * exposed as a StateFlow that starts at NotEnrolled.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataMapRequest
import java.time.InstantSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/** Repository for managing the enrollment status and data of the Cross Device Unlock feature. */
class CrossDeviceUnlockEnrollmentRepoImpl(
    internal val logger: Logger,
    private val ioScope: CoroutineScope,
    private val instantSource: InstantSource,
    private val enrollmentDataStore: EnrollmentDataStore,
    internal val dataClient: DataClient,
    internal val nodeClient: NodeClient,
    internal val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase
) : EnrollmentRepository {

    /**
     * Collectors see NotEnrolled until performInitialCheck has read the DataStore; only enroll,
     * unenroll and that check emit to it.
     */
    internal val _enrollmentStatusFlow = MutableStateFlow<EnrollmentStatus>(EnrollmentStatus.NotEnrolled)
    override val enrollmentStatusFlow: StateFlow<EnrollmentStatus> = _enrollmentStatusFlow.asStateFlow()

    init {
        // Runs asynchronously, so calls made right after construction can run before this check
        // has finished.
        ioScope.launch { performInitialCheck() }
    }

    /**
     * coroutineScope allows the early return@coroutineScope on success; every other path falls
     * through to Failed at the end.
     */
    override suspend fun enroll(associatedNodeId: String) : EnrollmentRepoResult = coroutineScope {
      try {
        // The record is written before the Wear item, so a later failure must reset it; if this
        // write throws, the outer catch logs and returns Failed without touching Wear.
        enrollmentDataStore.update(
            EnrollmentInfo.newBuilder()
                .setPeerNodeId(associatedNodeId)
                .setLastUnenrollTimestampMillis(instantSource.instant().toEpochMilli())
                .build())
        try {
          // ENROLLMENT_TIMEOUT bounds both the local-node lookup and the Wear put; on expiry the
          // TimeoutCancellationException is caught below.
          withTimeout(
              CrossDeviceUnlockConstants.ENROLLMENT_TIMEOUT) {
            putWearEnrollmentData(nodeClient.getLocalNode().await().id, associatedNodeId)
          }

          // Reached only after the Wear put has completed.
          _enrollmentStatusFlow.emit(EnrollmentStatus.Enrolled(associatedNodeId))
          logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: Enrollment of $associatedNodeId succeeded")
          return@coroutineScope EnrollmentRepoResult.Success
        } catch (e: TimeoutCancellationException) {
          logger.atError("CrossDeviceUnlockEnrollmentRepoImpl: Wait time expired in enrollment.", e)
          // Resets the DataStore to the default instance so the peer id reads as not enrolled
          // again; the Wear item is not deleted here.
          cleanupEnrollmentDataStore()
        } catch (e: Exception) {
          logger.atWarning("Failed to enroll $associatedNodeId on the Wear network.", e)
          cleanupEnrollmentDataStore()
        }
      } catch (e: Exception) {
        logger.atWarning("Failed to enroll device in DataStore.", e)
      }

      EnrollmentRepoResult.Failed
    }

    /**
     * Returns the stored id only when it differs from the proto default and at least one Wear item
     * exists at the enrollment path; otherwise returns null.
     */
    override suspend fun getEnrolledAssociatedNodeId(): String? {
        val associatedNodeId = enrollmentDataStore.get().peerNodeId
        if (!isEnrolled(associatedNodeId)) {
            logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: Device is not enrolled.")
            return null
        }

        var enrolledOnWear = true
        withContext(ioScope.coroutineContext) {
            // The enrollment only counts while its Wear data item is still present.
            val dataItems = dataClient.getDataItems(createWearDataItemUri()).await()
            // With zero items the result is null even though the DataStore still holds an id.
            if (dataItems.count == 0) {
                enrolledOnWear = false
            }
            // Frees the buffer returned by getDataItems before the block returns.
            dataItems.release()
        }
        return if (enrolledOnWear) associatedNodeId else null
    }

    /**
     * With stored id "A", passing "B" returns Failed and changes nothing.
     */
    override suspend fun unenroll(associatedNodeId: String): EnrollmentRepoResult {
        val storedNodeId = enrollmentDataStore.get().peerNodeId

        return withContext(ioScope.coroutineContext) {
            if (associatedNodeId != storedNodeId) {
                return@withContext EnrollmentRepoResult.Failed
            }
            // The Wear item is deleted first; if this throws, the exception propagates, and the
            // DataStore and flow stay unchanged.
            cleanupWearEnrollmentData()
            cleanupEnrollmentDataStore()
            _enrollmentStatusFlow.emit(EnrollmentStatus.NotEnrolled)
            EnrollmentRepoResult.Success
        }
    }

    /**
     * Called once from init. When not enrolled, it leaves the flow at its initial NotEnrolled.
     */
    internal suspend fun performInitialCheck() {
        val associatedNodeId = enrollmentDataStore.get().peerNodeId
        val enrolled = isEnrolled(associatedNodeId)
        if (enrolled) {
            logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: " +
                    "Device is enrolled with associatedNodeId: $associatedNodeId.")
            _enrollmentStatusFlow.emit(EnrollmentStatus.Enrolled(associatedNodeId))
        } else {
            logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: " +
                    "Device is not enrolled $associatedNodeId.")
        }

        try {
            withTimeout(CrossDeviceUnlockConstants.ENROLLMENT_TIMEOUT) {
                // Mirror the DataStore state into the Wear network.
                if (enrolled) {
                    val primaryNodeId = nodeClient.localNode.await().id
                    // The DataStore is read again here rather than reusing associatedNodeId.
                    putWearEnrollmentData(primaryNodeId, enrollmentDataStore.get().peerNodeId)
                } else {
                    cleanupWearEnrollmentData()
                }
            }
            logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: " +
                    "DataStore was synced into Wear network for consistency.")
        } catch (e: TimeoutCancellationException) {
            logger.atError("CrossDeviceUnlockEnrollmentRepoImpl: Wait time expired in initial check.", e)
        } catch (e: Exception) {
            logger.atWarning("CrossDeviceUnlockEnrollmentRepoImpl: " +
                    "Failed to assure consistency between DataStore and Wear network.", e)
        }
    }

    /**
     * Any peer id other than the proto default counts as enrolled.
     */
    private fun isEnrolled(nodeId: String): Boolean {
        return (nodeId != EnrollmentInfo.getDefaultInstance().peerNodeId)
    }

    internal suspend fun putWearEnrollmentData(primaryNodeId: String,
                                              associatedNodeId: String) {
        // The path is the same on every node, so each put replaces this node's item at that path.
        // setUrgent asks the Data Layer to sync the item without its usual delay.
        val putDataRequest = PutDataMapRequest.create(ENROLLMENT_PATH).apply {
            dataMap.putString(PRIMARY_ID_KEY, primaryNodeId)
            dataMap.putString(ASSOCIATED_ID_KEY, associatedNodeId)
        }.asPutDataRequest().setUrgent()

        dataClient.putDataItem(putDataRequest).await()
        logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: Wear enrollment data is put")
    }

    internal suspend fun cleanupWearEnrollmentData() {
        // The default wildcard authority matches the path on every node, so items from all nodes
        // are deleted.
        dataClient.deleteDataItems(createWearDataItemUri()).await()
        logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: Wear enrollment data is deleted")
    }

    /**
     * Failures are only logged, so the enroll and unenroll paths that call this carry on.
     */
    internal suspend fun cleanupEnrollmentDataStore() {
        try {
            enrollmentDataStore.update(EnrollmentInfo.getDefaultInstance())
        } catch (exception: Exception) {
            logger.atWarning("Failed to clean up enrollment data in DataStore.", exception)
        }
    }

    internal fun createWearDataItemUri(nodeId: String = "*"): Uri = Uri.Builder()
        .scheme("wear")
        .authority(nodeId)
        .path(ENROLLMENT_PATH)
        .build()

    private companion object {
        // The put, get and delete calls all share this path; the two keys below name the fields in
        // the item's DataMap.
        const val ENROLLMENT_PATH = "/crossdeviceunlock/enrollment/device"
        const val PRIMARY_ID_KEY = "primary_id_address"
        const val ASSOCIATED_ID_KEY = "associated_id_address"
    }
}
