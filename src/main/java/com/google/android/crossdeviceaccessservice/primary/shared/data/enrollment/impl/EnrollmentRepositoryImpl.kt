/*
 * Records the pairing of the local node with an associated node as a Wearable data item that holds
 * both node ids, and publishes the result as an enrollment status flow. Construction launches a
 * check on ioScope that reads the local node's data item and marks the status Enrolled when the
 * stored primary id matches. enroll registers an acknowledgement listener, writes the data item
 * and waits within the timeout for the acknowledgement message. unenroll deletes the data item
 * from every node. Failures are mapped to EnrollmentRepoResult values instead of being thrown.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class EnrollmentRepositoryImpl(
  internal val logger: Logger,
  internal val dataClient: DataClient,
  internal val messageClient: MessageClient,
  private val nodeClient: NodeClient,
  private val ioScope: CoroutineScope,
  internal val enrollmentAckPath: String,
  private val enrollmentDataItemPath: String,
  internal val enrollmentTimeoutMs: Long,
) : EnrollmentRepository {
  /** Creates the repository for one feature's paths and timeout. */
  interface Factory {
    fun create(
      messageClientEnrollAckPath: String,
      dataClientEnrolledNodesPath: String,
      enrollmentTimeoutMs: Long,
    ): EnrollmentRepositoryImpl
  }

  /**
   * Starts as NotEnrolled and stays that way until the initial check or a successful enroll emits
   * Enrolled. Only a successful unenroll sets it back to NotEnrolled.
   */
  internal val _enrollmentStatusFlow = MutableStateFlow<EnrollmentStatus>(EnrollmentStatus.NotEnrolled)

  override val enrollmentStatusFlow: StateFlow<EnrollmentStatus> = _enrollmentStatusFlow.asStateFlow()

  init {
    // Runs without being awaited, so enroll or unenroll can emit before this check finishes.
    ioScope.launch { performInitialCheck() }
  }

  override suspend fun enroll(associatedId: String): EnrollmentRepoResult {
    // Completed by the first message on the acknowledgement path delivered to this listener; later
    // calls to complete are ignored.
    val completableDeferred = CompletableDeferred<Boolean>()
    val messageListener =
      object : MessageClient.OnMessageReceivedListener {
        override fun onMessageReceived(messageEvent: MessageEvent) {
          if (messageEvent.path != enrollmentAckPath) return
          completableDeferred.complete(true)
        }
      }

    // Becomes true only after the put completes. The finally block uses it to delete partial data
    // only when the put never finished.
    var enrollmentDataPut = false

    try {
      return try {
        val primaryId = nodeClient.localNode.await().id
        logger.atInfo("Enrolling $primaryId on $associatedId")

        withTimeout(enrollmentTimeoutMs.milliseconds) {
          // The listener is registered before the data is written, so an acknowledgement that
          // arrives right after the put is not missed. The timeout covers registration, put and
          // wait together.
          messageClient.addListener(messageListener).await()
          putEnrollmentData(primaryId, associatedId)
          enrollmentDataPut = true
          completableDeferred.await()
          _enrollmentStatusFlow.emit(EnrollmentStatus.Enrolled(associatedId))
          EnrollmentRepoResult.Success
        }
      } catch (e: TimeoutCancellationException) {
        logger.atError("Wait time expired", e)
        val isOnline =
          try {
            nodeClient.connectedNodes.await().any { it.id == associatedId }
          } catch (ex: Exception) {
            logger.atError("Failed to fetch connected nodes", ex)
            null
          }
        when (isOnline) {
          true -> EnrollmentRepoResult.TimeoutAckOnline
          false -> EnrollmentRepoResult.TimeoutAckOffline
          null -> EnrollmentRepoResult.TimeoutAckUnknown
        }
      } catch (e: Exception) {
        logger.atError("Error during enrollment", e)
        EnrollmentRepoResult.UnknownError(e)
      }
    } finally {
      // This runs on every exit path, so a listener from an earlier attempt does not stay
      // registered.
      messageClient.removeListener(messageListener)
      if (!enrollmentDataPut) {
        // NonCancellable lets this suspending cleanup run even when the surrounding coroutine is
        // already cancelled. Without it the delete would stop at its first suspension point. A
        // timeout that hits after the put leaves the data item in place.
        withContext(NonCancellable) { cleanupEnrollmentDataDetailed(associatedId) }
      }
    }
  }

  override suspend fun getEnrolledAssociatedNodeId(): String? {
    return try {
      logger.atInfo("Getting enrolled associated node id")
      val primaryId = nodeClient.localNode.await().id
      logger.atInfo("Checking enrollment status for primary node $primaryId")
      // Uses the local node id as the authority, so only the item written by this node is read,
      // not the items of other nodes.
      val uri = createDataItemUri(primaryId)
      val dataItem = dataClient.getDataItem(uri).await()
      logger.atInfo("Data item found $dataItem")
      if (dataItem != null) {
        val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
        val enrolledPrimaryId = dataMap.getString("primary_id_address")
        val associatedId = dataMap.getString("associated_id_address")
        // The associated id is returned only when the stored primary id equals the local id. Any
        // exception also gives null.
        if (primaryId == enrolledPrimaryId) {
          logger.atInfo("Enrolled associated node id: $associatedId")
          associatedId
        } else {
          logger.atInfo("This primary node is not enrolled")
          null
        }
      } else {
        null
      }
    } catch (e: Exception) {
      logger.atWarning("Error during getEnrolledAssociatedNodeId", e)
      null
    }
  }

  internal suspend fun performInitialCheck() {
    try {
      val primaryId = nodeClient.localNode.await().id
      val uri = createDataItemUri(primaryId)
      // No stored item means there is nothing to restore, and the status stays NotEnrolled.
      val dataItem = dataClient.getDataItem(uri).await() ?: return

      logger.atInfo("Checking enrollment status for $primaryId")
      val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
      val enrolledPrimaryId = dataMap.getString("primary_id_address")
      val associatedId = dataMap.getString("associated_id_address")
      if (primaryId == enrolledPrimaryId) {
        _enrollmentStatusFlow.emit(EnrollmentStatus.Enrolled(associatedId))
      }
    } catch (e: Exception) {
      // Every exception ends here, whatever its cause, and the status is left unchanged.
      logger.atInfo("Data item not found, device not enrolled")
    }
  }

  internal suspend fun putEnrollmentData(primaryId: String, associatedId: String) {
    val dataMapRequest = PutDataMapRequest.create(enrollmentDataItemPath)
    dataMapRequest.dataMap.putString("primary_id_address", primaryId)
    dataMapRequest.dataMap.putString("associated_id_address", associatedId)
    // setUrgent asks the data layer to deliver the item without its usual batching delay, which
    // matters while enroll is waiting on a timeout.
    val putDataRequest = dataMapRequest.asPutDataRequest().setUrgent()
    withContext(ioScope.coroutineContext) { dataClient.putDataItem(putDataRequest).await() }
    logger.atInfo("Enrollment data is put")
  }

  override suspend fun unenroll(associatedId: String): EnrollmentRepoResult {
    return try {
      logger.atInfo("Try unenrolling $associatedId")
      withTimeout(enrollmentTimeoutMs.milliseconds) {
        val result = cleanupEnrollmentDataDetailed(associatedId)
        // Any non-Success result from the cleanup is returned as is, and the status flow is left
        // unchanged.
        if (result is EnrollmentRepoResult.Success) {
          _enrollmentStatusFlow.emit(EnrollmentStatus.NotEnrolled)
        }
        result
      }
    } catch (e: TimeoutCancellationException) {
      logger.atError("Wait time expired", e)
      EnrollmentRepoResult.Timeout
    } catch (e: Exception) {
      logger.atError("Error during unenrollment", e)
      EnrollmentRepoResult.UnknownError(e)
    }
  }

  internal suspend fun cleanupEnrollmentDataDetailed(associatedId: String): EnrollmentRepoResult {
    return try {
      // The default wildcard URI matches the item at this path on every node, so all enrollment
      // records are removed, not just the local one.
      withContext(ioScope.coroutineContext) { dataClient.deleteDataItems(createDataItemUri()).await() }
      logger.atInfo("Enrollment data is deleted")
      EnrollmentRepoResult.Success
    } catch (e: ApiException) {
      logger.atError("ApiException during enrollment data cleanup, status: ${e.statusCode}", e)
      EnrollmentRepoResult.ApiExceptionError
    } catch (e: SecurityException) {
      logger.atError("SecurityException during enrollment data cleanup", e)
      EnrollmentRepoResult.SecurityExceptionError
    } catch (e: Exception) {
      logger.atError("Error during enrollment data cleanup", e)
      EnrollmentRepoResult.UnknownError(e)
    }
  }

  internal fun createDataItemUri(nodeId: String = "*"): Uri {
    return Uri.Builder()
      .scheme(PutDataRequest.WEAR_URI_SCHEME)
      .authority(nodeId)
      .path(enrollmentDataItemPath)
      .build()
  }
}
