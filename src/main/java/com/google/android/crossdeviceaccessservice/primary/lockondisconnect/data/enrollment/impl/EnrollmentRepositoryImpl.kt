/*
 * Tracks whether this phone (the primary node) is enrolled with an associated Wear node for
 * lock-on-disconnect, and exposes that state as a StateFlow. Enrollment is kept in a Wear data
 * item whose map holds the primary and associated node ids. At construction a background check
 * reads the item and marks the flow Enrolled if it names this node as primary. enroll writes the
 * data item and waits for the associated node's acknowledgement under a timeout; unenroll messages
 * the associated node and deletes the data item; both then update the flow.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.features.lockondisconnect.enrollment.EnrollmentConstants
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus.Enrolled
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus.NotEnrolled
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataMapRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class EnrollmentRepositoryImpl(
  internal val logger: Logger,
  internal val dataClient: DataClient,
  internal val messageClient: MessageClient,
  private val nodeClient: NodeClient,
  private val ioScope: CoroutineScope,
) : EnrollmentRepository {
  /**
   * Starts as NotEnrolled and stays so until the initial check or a successful enroll finds
   * otherwise; unenroll sets it back.
   */
  internal val _enrollmentStatusFlow = MutableStateFlow<EnrollmentStatus>(NotEnrolled)

  override val enrollmentStatusFlow: StateFlow<EnrollmentStatus> = _enrollmentStatusFlow.asStateFlow()

  init {
    // Runs asynchronously, so enrollmentStatusFlow may read NotEnrolled briefly even when this
    // node is enrolled.
    ioScope.launch { performInitialCheck() }
  }

  /**
   * Reads the item stored under this node's own authority and returns the associated id only if
   * the stored primary id equals this node's id; a missing item, a mismatch or any exception
   * yields null.
   */
  override suspend fun getEnrolledAssociatedNodeId(): String? {
    try {
      logger.atInfo("Getting enrolled associated node id")
      val localNodeId = nodeClient.localNode.await().id
      logger.atInfo("Checking enrollment status for primary node $localNodeId")
      val dataItem = dataClient.getDataItem(createDataItemUri(localNodeId)).await()
      logger.atInfo("Data item found $dataItem")

      // A null item means nothing has been stored at this node's enrollment URI.
      dataItem ?: return null
      val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
      val primaryNodeId = dataMap.getString("primary_id_address")
      val associatedNodeId = dataMap.getString("associated_id_address")
      if (localNodeId == primaryNodeId) {
        logger.atInfo("Enrolled associated node id: $associatedNodeId")
        return associatedNodeId
      }

      logger.atInfo("This primary node is not enrolled")
    } catch (e: Exception) {
      logger.atWarning("Error during getEnrolledAssociatedNodeId", e)
    }
    return null
  }

  /**
   * Same read as getEnrolledAssociatedNodeId, but it feeds the flow instead of returning a value.
   * Every failure, including a missing item, leaves the status at NotEnrolled.
   */
  internal suspend fun performInitialCheck() {
    try {
      val localNodeId = nodeClient.localNode.await().id
      val dataItem = dataClient.getDataItem(createDataItemUri(localNodeId)).await()
      dataItem ?: return
      logger.atInfo("Checking enrollment status for $localNodeId")
      val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
      val primaryNodeId = dataMap.getString("primary_id_address")
      val associatedNodeId = dataMap.getString("associated_id_address")
      if (localNodeId != primaryNodeId) {
        return
      }
      _enrollmentStatusFlow.emit(Enrolled(associatedNodeId))
    } catch (e: Exception) {
      logger.atInfo("Data item not found, device not enrolled")
      return
    }
  }

  /**
   * Returns true only after the data item is written and the watch answers ENROLLED, all within
   * ENROLLMENT_TIMEOUT. Any timeout or error deletes the enrollment data and returns false.
   */
  override suspend fun enroll(associatedNodeId: String): Boolean {
    val enrolledMessageReceived = CompletableDeferred<Unit>()
    // Completes the deferred on the first ENROLLED message. Messages on other paths are ignored,
    // and later completions have no effect.
    val enrollMessageListener =
      object : MessageClient.OnMessageReceivedListener {
        override fun onMessageReceived(messageEvent: MessageEvent) {
          if (messageEvent.path == EnrollmentConstants.EnrollmentCapability.ENROLLED) {
            enrolledMessageReceived.complete(Unit)
          }
        }
      }

    return try {
      val primaryNodeId = nodeClient.localNode.await().id
      logger.atInfo("Enrolling $primaryNodeId on $associatedNodeId")
      // The listener is added before ENROLL is sent and the data item is written, so a fast reply
      // cannot arrive before anyone is listening. The watch acknowledges once it sees the data
      // item, so the item is written before the wait. The timeout covers the send, the data write
      // and the wait for the reply together.
      withTimeout(EnrollmentConstants.ENROLLMENT_TIMEOUT) {
        // Add message listener
        messageClient.addListener(enrollMessageListener)

        // Enroll associated node
        messageClient
          .sendMessage(
            associatedNodeId,
            EnrollmentConstants.EnrollmentCapability.ENROLL,
            byteArrayOf(),
          )
          .await()

        // Put enrollment data; the watch answers on seeing it
        putEnrollmentData(primaryNodeId, associatedNodeId)

        // Wait for message received
        enrolledMessageReceived.await()

        // Emitted only after the watch acknowledged the stored data item.
        _enrollmentStatusFlow.emit(Enrolled(associatedNodeId))
        logger.atInfo("Enrollment completed successfully")
        // Becomes the value of the try expression, and so the result of enroll.
        return@withTimeout true
      }
    } catch (e: TimeoutCancellationException) {
      logger.atError("Wait time expired", e)
      cleanupEnrollmentData(associatedNodeId)
      return false
    } catch (e: Exception) {
      logger.atError("Error during enrollment", e)
      cleanupEnrollmentData(associatedNodeId)
      return false
    } finally {
      // The listener is removed whether enroll succeeds, times out or fails.
      messageClient.removeListener(enrollMessageListener)
    }
  }

  internal suspend fun putEnrollmentData(primaryNodeId: String, associatedNodeId: String) {
    // This path must match the one in createDataItemUri, or reads and deletes would miss the item.
    val request = PutDataMapRequest.create("/lockondisconnect/enrollment/device")
    request.dataMap.putString("primary_id_address", primaryNodeId)
    request.dataMap.putString("associated_id_address", associatedNodeId)
    // Urgent requests are sent to connected nodes immediately rather than batched.
    val putDataRequest = request.asPutDataRequest().setUrgent()
    withContext(ioScope.coroutineContext) { dataClient.putDataItem(putDataRequest).await() }
    logger.atInfo("Enrollment data is put")
  }

  /**
   * First tells the watch to unenroll, then deletes the enrollment items. The status becomes
   * NotEnrolled only if both steps finish within the timeout. On failure it returns false, leaves
   * the status unchanged and deletes nothing further.
   */
  override suspend fun unenroll(associatedNodeId: String): Boolean {
    return try {
      withTimeout(EnrollmentConstants.ENROLLMENT_TIMEOUT) {
        // Unenroll associated node by sending a message
        messageClient
          .sendMessage(
            associatedNodeId,
            EnrollmentConstants.EnrollmentCapability.UNENROLL,
            ByteArray(0),
          )
          .await()
        // Delete data
        withContext(ioScope.coroutineContext) {
          // Uses the default authority "*" from createDataItemUri with a literal path filter.
          dataClient
            .deleteDataItems(createDataItemUri(), DataClient.FILTER_LITERAL)
            .await()
        }
        logger.atInfo("Unenrollment completed successfully")
        _enrollmentStatusFlow.emit(NotEnrolled)
        return@withTimeout true
      }
    } catch (e: TimeoutCancellationException) {
      logger.atError("Wait time expired", e)
      return false
    } catch (e: Exception) {
      logger.atError("Error during unenrollment", e)
      return false
    }
  }

  /**
   * Used after a failed enroll. Errors are logged and reported through the return value, never
   * thrown.
   */
  internal suspend fun cleanupEnrollmentData(nodeId: String): Boolean {
    try {
      withContext(ioScope.coroutineContext) {
        dataClient
          .deleteDataItems(createDataItemUri(), DataClient.FILTER_LITERAL)
          .await()
      }
      logger.atInfo("Enrollment data is deleted")
      return true
    } catch (e: Exception) {
      logger.atError("Error during enrollment data cleanup", e)
      return false
    }
  }

  /**
   * Creates a data item URI for enrollment data, following the format:
   * wear://nodeId/lockondisconnect/enrollment/device
   */
  internal fun createDataItemUri(nodeId: String = "*") =
    Uri.Builder()
      .scheme("wear")
      .authority(nodeId)
      .path("/lockondisconnect/enrollment/device")
      .build()
}
