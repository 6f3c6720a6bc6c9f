/*
 * Reads and reacts to a Wear OS data item that records which primary and associated node are
 * enrolled, using the Wearable data, message and node clients. Incoming data events at the
 * injected data item path trigger enroll, which compares the item's associated ID with the local
 * node ID and, on a match, sends an empty message on the ack path to the primary node. The query
 * methods fetch the same item by URI on the injected scope's context, read one string key and
 * release the buffer in a finally block. Failures in the awaited Play services Tasks are logged
 * and become null, false or an early return rather than propagating.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Keys in the enrollment data map: the primary entry holds the node ID the acknowledgement is sent
 * to, and the associated entry is compared against the local node ID.
 */
private const val PRIMARY_ID_ADDRESS = "primary_id_address"
private const val ASSOCIATED_ID_ADDRESS = "associated_id_address"

class EnrollmentRepositoryImpl
@AssistedInject
constructor(
    private val dataClient: DataClient,
    private val messageClient: MessageClient,
    private val nodeClient: NodeClient,
    private val ioScope: CoroutineScope,
    @Assisted private val logger: Logger,
    @Assisted("enrollmentAckPath") private val enrollmentAckPath: String,
    @Assisted("enrollmentDataItemPath") private val enrollmentDataItemPath: String,
) : EnrollmentRepository {

  /** Factory for creating [EnrollmentRepositoryImpl]. */
  @AssistedFactory
  interface Factory {
    /**
     * Creates [EnrollmentRepositoryImpl].
     *
     * @param logger A logger
     * @param enrollmentAckPath The enrollment acknowledge message path
     * @param enrollmentDataItemPath The enrollment data item path
     */
    fun create(
        @Assisted logger: Logger,
        @Assisted("enrollmentAckPath") enrollmentAckPath: String,
        @Assisted("enrollmentDataItemPath") enrollmentDataItemPath: String,
    ): EnrollmentRepositoryImpl
  }

  // Only events whose URI path equals the injected data item path are handled. A change runs
  // enroll, while a deletion is only logged, since this class keeps no enrollment state of its own
  // to clear.
  override suspend fun handleDataEvent(event: DataEvent) {
    val type = event.type
    val path = event.dataItem.uri.path
    if (path != enrollmentDataItemPath) {
      logger.atInfo("Unrecognized data event path: type=$type path=($path)")
      return
    }
    when (type) {
      DataEvent.TYPE_CHANGED -> enroll(event.dataItem)
      DataEvent.TYPE_DELETED -> logger.atInfo("Data item deleted: type=$type path=($path)")
      else -> logger.atWarning("Unrecognized data event type: type=$type path=($path)")
    }
  }

  // Returns the primary value from the first data item that has one and skips items without the
  // key. An empty buffer or any failure gives null. The release runs in finally, so the buffer is
  // freed even if parsing throws.
  suspend fun getEnrolledPrimaryDevice(): String? {
    return withContext(ioScope.coroutineContext) {
      try {
        val dataItems =
            dataClient
                .getDataItems(getEnrollmentDataItemUri())
                .await() // Use kotlinx-coroutines-play-services to await Tasks
        try {
          dataItems
              .map {
                DataMapItem.fromDataItem(it).dataMap.getString(PRIMARY_ID_ADDRESS)
              }
              .filterNotNull()
              .firstOrNull()
        } finally {
          dataItems.release()
        }
      } catch (e: Exception) {
        logger.atError("getEnrolledPrimaryDevice: Error getting enrolled primary device", e)
        null
      }
    }
  }

  // Only the first data item is read. With no items, the early return leaves withContext with
  // false, and the finally block still releases the buffer. A missing key yields null, which never
  // equals the local ID, so the result is false.
  override suspend fun isCurrentDeviceEnrolled(): Boolean {
    return withContext(ioScope.coroutineContext) {
      try {
        val localNodeId = nodeClient.getLocalNode().await().id
        val dataItems = dataClient.getDataItems(getEnrollmentDataItemUri()).await()
        val enrolledAssociatedId =
            try {
              val enrolledDataItem = dataItems.firstOrNull() ?: return@withContext false
              DataMapItem.fromDataItem(enrolledDataItem)
                  .dataMap
                  .getString(ASSOCIATED_ID_ADDRESS)
            } finally {
              dataItems.release()
            }
        logger.atInfo(
            "isCurrentDeviceEnrolled: LocalNodeId=$localNodeId, " +
                "EnrolledAssociatedId=$enrolledAssociatedId"
        )

        localNodeId == enrolledAssociatedId
      } catch (e: Exception) {
        logger.atError("isCurrentDeviceEnrolled: Error checking enrollment status", e)
        false
      }
    }
  }

  // True only when the node ID that the node client gives for this Bluetooth address equals the
  // stored primary value. Having no stored primary and a failed lookup both give false.
  override suspend fun isDeviceEnrolled(bluetoothAddress: String): Boolean {
    return withContext(ioScope.coroutineContext) {
      val enrolledPrimaryDeviceId = getEnrolledPrimaryDevice()
      if (enrolledPrimaryDeviceId == null) {
        logger.atInfo("No enrolled primary device")
        return@withContext false
      }
      // Next give up if we can't get the node ID for the bluetooth address
      val deviceIdToCheck =
          try {
            nodeClient.getNodeId(bluetoothAddress).await()
          } catch (e: Exception) {
            logger.atWarning("Failed to get node id for bluetooth address: $bluetoothAddress")
            return@withContext false
          }

      logger.atInfo(
          "deviceIdToCheck: $deviceIdToCheck, enrolledPrimaryDeviceId: $enrolledPrimaryDeviceId"
      )
      deviceIdToCheck == enrolledPrimaryDeviceId
    }
  }

  // Acknowledges only when the item names this device as the associated node. For example,
  // associated "abc" with local node "abc" sends the ack to the primary entry, while local node
  // "xyz" only logs a warning. If the local node cannot be fetched, enrollment stops without an
  // ack.
  private suspend fun enroll(item: DataItem) {
    logger.atInfo("Received enrollment data item")
    val dataMap = DataMapItem.fromDataItem(item).dataMap
    val requestedAssociatedNodeId = dataMap.getString(ASSOCIATED_ID_ADDRESS)

    val localNodeId =
        try {
          nodeClient.localNode.await().id // Use kotlinx-coroutines-play-services to await Tasks
        } catch (e: Exception) {
          logger.atError("enroll: Failed to get local node id", e)
          return
        }

    if (requestedAssociatedNodeId == localNodeId) {
      val primaryNodeId = dataMap.getString(PRIMARY_ID_ADDRESS)
      logger.atInfo("Sending enrollment acknowledgement to $primaryNodeId")
      acknowledgeEnrollment(primaryNodeId)
    } else {
      logger.atWarning(
          "Requested enrollemnt associated node ID: $requestedAssociatedNodeId, " +
              "but local node ID is $localNodeId"
      )
    }
  }

  // A null primary ID is logged and nothing is sent. The message has an empty payload, so the path
  // alone signals the acknowledgement. A send failure is logged and not retried.
  private suspend fun acknowledgeEnrollment(phoneNodeId: String?) {
    phoneNodeId ?: run {
      logger.atError("Phone node id is null")
      return
    }
    try {
      messageClient
          .sendMessage(
              phoneNodeId,
              enrollmentAckPath, // Use the injected ack path
              ByteArray(0),
          )
          .await() // Use kotlinx-coroutines-play-services to await Tasks
    } catch (e: Exception) {
      logger.atError("acknowledgeEnrollment: Failed to send enrollment acknowledgement", e)
      return
    }
    logger.atInfo("Sent enrollment acknowledgement")
  }

  // Builds a wear-scheme URI with no host, so getDataItems matches the path on items from every
  // node rather than one.
  private fun getEnrollmentDataItemUri(): Uri {
    return Uri.Builder()
        .scheme(PutDataRequest.WEAR_URI_SCHEME)
        .path(
            enrollmentDataItemPath
        ) // Use the injected enrollmentDataItemPath
        .build()
  }
}
