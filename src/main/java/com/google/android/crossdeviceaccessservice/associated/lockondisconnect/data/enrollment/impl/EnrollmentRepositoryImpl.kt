/*
 * Handles Wearable data events on this device, acting only on changed data items at the enrollment
 * path and logging every other event. For an enrollment item it reads the associated and primary
 * ids from the item's data map. It then checks the associated id against this device's local node
 * id, and on a match sends an empty acknowledgement message to the primary id.
 */
package com.google.android.crossdeviceaccessservice.associated.lockondisconnect.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.associated.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class EnrollmentRepositoryImpl(
  private val logger: Logger,
  private val dataClient: DataClient,
  private val messageClient: MessageClient,
  private val nodeClient: NodeClient,
  private val ioScope: CoroutineScope
) : EnrollmentRepository {

  override suspend fun handleDataEvent(event: DataEvent) {
    val eventType = event.type
    val path = event.dataItem.uri.path
    when (eventType) {
      DataEvent.TYPE_CHANGED ->
        when (path) {
          ENROLLMENT_DATA_PATH -> enroll(event.dataItem)
          else -> logger.atInfo("Unrecognized data event: type=$eventType path=($path)")
        }
      else -> logger.atInfo("Unrecognized data event: type=$eventType path=($path)")
    }
  }

  private suspend fun enroll(item: DataItem) {
    logger.atInfo("Received enrollment data item")

    val dataMapItem = DataMapItem.fromDataItem(item)
    val dataMap = dataMapItem.dataMap

    // Enroll if the current device is the associated device.
    val associatedDeviceAddress = dataMap.getString(ASSOCIATED_DEVICE_ADDRESS_KEY)
    // await suspends until the node lookup task finishes and throws if that task fails.
    val localNodeId = nodeClient.localNode.await().id
    // Example: the data map names "A" as the associated id and the local node is "B", so the
    // method returns without logging or acknowledging.
    if (associatedDeviceAddress != localNodeId) {
      return
    }

    val primaryDeviceAddress = dataMap.getString(PRIMARY_DEVICE_ADDRESS_KEY)

    logger.atInfo("Sending enrollment acknowledgement tto $primaryDeviceAddress")
    acknowledgeEnrollment(primaryDeviceAddress)
  }

  private suspend fun acknowledgeEnrollment(phoneNodeId: String?) {
    // getString yields null when the data map lacks the primary id key.
    if (phoneNodeId == null) {
      logger.atError("Phone node id is null")
      return
    }

    // The payload is empty, so the message path alone carries the acknowledgement. If the send
    // task fails, await throws and the success log below is skipped.
    messageClient
      .sendMessage(phoneNodeId, ENROLLMENT_ACK_PATH, byteArrayOf())
      .await()

    logger.atInfo("Sent enrollment acknowledgement")
  }

  private companion object {
    const val ENROLLMENT_DATA_PATH = "/lockondisconnect/enrollment/device"
    const val ENROLLMENT_ACK_PATH = "/lockondisconnect/enrollment/enroll/ack"
    const val ASSOCIATED_DEVICE_ADDRESS_KEY = "associated_id_address"
    const val PRIMARY_DEVICE_ADDRESS_KEY = "primary_id_address"
  }
}
