/*
 * Stores and clears a cross-device unlock enrollment record, and checks whether this device owns
 * the matching enrollment item in the Wear Data Layer. The local record lives in
 * EnrollmentDataStore, and a peer node id equal to the proto default's means "not enrolled", so
 * get returns null in that case. enroll writes a record built from the caller's key and
 * millisecond attestation time. unenroll first tries to delete the Wear item, then resets the
 * record to the default and publishes a false trust-agent status. Wear lookups build a wear URI
 * from the peer node id, compare the item's "associated_id_address" with the local node id, and
 * give up after 5000 ms.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustAgentStatusRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.NodeClient
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.time.Instant
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

/**
 * The trust-agent repository comes in as a Provider and is resolved only inside unenroll, so the
 * instance is obtained when unenrolling rather than when this class is built.
 */
class CrossDeviceUnlockEnrollmentRepositoryImpl(
  private val enrollmentDataStore: EnrollmentDataStore,
  private val logger: Logger,
  private val dataClient: DataClient,
  private val ioScope: CoroutineScope,
  private val nodeClient: NodeClient,
  private val trustAgentStatusRepository: Provider<TrustAgentStatusRepository>,
) : CrossDeviceUnlockEnrollmentRepository {

  override suspend fun get(): EnrollmentInfo? {
    val enrollmentInfo = enrollmentDataStore.get()

    val peerNodeId = enrollmentInfo.peerNodeId
    if (peerNodeId.isEnrolled()) {
      return enrollmentInfo
    }
    logger.atInfo(
      "CrossDeviceUnlockEnrollmentRepositoryImpl: No enrolled device found.",
    )
    return null
  }

  override suspend fun enroll(
    peerNodeId: String,
    publicKey: ByteArray,
    attestationTime: Long,
  ): Boolean {
    try {
      // Splits milliseconds into the seconds and nanos the proto Timestamp needs; for example,
      // 1500 ms gives seconds 1 and nanos 500000000.
      val instant = Instant.ofEpochMilli(attestationTime)
      val protoTimestamp = Timestamp.newBuilder()
        .setSeconds(instant.epochSecond)
        .setNanos(instant.nano)
        .build()
      val enrollmentInfo = EnrollmentInfo.newBuilder().setPeerNodeId(peerNodeId)
        .setPublicKey(ByteString.copyFrom(publicKey))
        .setAttestationTimestamp(protoTimestamp)
        .build()
      // Any exception from building or storing is logged and mapped to false, so callers get only
      // a success flag.
      enrollmentDataStore.update(enrollmentInfo)
    } catch (e: Exception) {
      logger.atError(
        "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
          "Failed to update enrollment data store.",
        e,
      )
      return false
    }
    return true
  }

  override suspend fun unenroll(): Boolean {
    try {
      val currentEnrollmentInfo = enrollmentDataStore.get()
      val currentPeerNodeId = currentEnrollmentInfo.peerNodeId

      // Wear deletion is tried only for an enrolled peer. deleteWearEnrollmentData catches its own
      // failures and timeouts, so a Wear problem does not block the local reset below.
      if (currentPeerNodeId.isEnrolled()) {
        deleteWearEnrollmentData(currentPeerNodeId)
      }

      // The store is reset before the trust-agent status is published; if the update throws, no
      // status is published and false is returned.
      enrollmentDataStore.update(EnrollmentInfo.getDefaultInstance())
      trustAgentStatusRepository.get().publishTrustAgentStatus(false)
    } catch (e: Exception) {
      logger.atError(
        "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
          "Failed to update enrollment data store.",
        e,
      )
      return false
    }
    return true
  }

  private suspend fun deleteWearEnrollmentData(peerNodeId: String) {
    try {
      // The node lookup, item read and delete share one 5000 ms budget; running out throws
      // TimeoutCancellationException, which is handled below.
      withTimeout(5000) {
        withContext(ioScope.coroutineContext) {
          val localNodeId = nodeClient.localNode.await().id
          val enrollmentUri = getEnrollmentDataItemUri(peerNodeId)
          val dataItemBuffer = dataClient.getDataItems(enrollmentUri).await()
          // The buffer is released in finally even if reading throws. freeze gives an immutable
          // copy, so the item stays usable after release; only the first item is looked at.
          val dataItem = try { dataItemBuffer.firstOrNull()?.freeze() } finally { dataItemBuffer.release() }

          if (dataItem != null) {
            // getString returns null when the key is missing, so the equality check fails and
            // deletion is skipped.
            val enrolledAssociatedId = DataMapItem.fromDataItem(dataItem)
              .getDataMap().getString("associated_id_address")
            // Only the device that wrote the item may delete it.
            if (localNodeId == enrolledAssociatedId) {
              dataClient.deleteDataItems(dataItem.uri).await()
              logger.atInfo(
                "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
                  "Wear enrollment data deleted for local node.",
              )
            } else {
              logger.atInfo(
                "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
                  "Skipping Wear data deletion; item owned by another device.",
              )
            }
          }
        }
      }
    } catch (e: TimeoutCancellationException) {
      // This catch must stay before the general Exception catch, because
      // TimeoutCancellationException is itself an Exception and would otherwise get the generic
      // message.
      logger.atWarning(
        "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
          "Timeout while deleting enrollment data from DataClient.",
        e,
      )
    } catch (e: Exception) {
      logger.atWarning(
        "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
          "Failed to delete enrollment data from DataClient.",
        e,
      )
    }
  }

  override suspend fun isCurrentDeviceEnrolledInWear(): Boolean? {
    // Null here covers both a timeout and a peer that is not enrolled. False means the peer's item
    // is missing or owned by another node.
    return withTimeoutOrNull(5000) {
      val enrollmentInfo = enrollmentDataStore.get()
      val peerNodeId = enrollmentInfo.peerNodeId

      if (!peerNodeId.isEnrolled()) {
        return@withTimeoutOrNull null
      }

      isCurrentDeviceEnrolledInWearBlocking(peerNodeId)
    }
  }

  /**
   * Returns true only when the item's associated id equals this node's id. Any exception is logged
   * and turned into null, the same result the caller gives on timeout.
   */
  private suspend fun isCurrentDeviceEnrolledInWearBlocking(peerNodeId: String): Boolean? {
    return withContext(ioScope.coroutineContext) {
      try {
        val localNodeId = nodeClient.localNode.await().id
        val enrollmentUri = getEnrollmentDataItemUri(peerNodeId)

        val dataItemBuffer = dataClient.getDataItems(enrollmentUri).await()
        val dataItem = try { dataItemBuffer.firstOrNull()?.freeze() } finally { dataItemBuffer.release() }

        if (dataItem == null) {
          return@withContext false
        }

        val enrolledAssociatedId = DataMapItem.fromDataItem(dataItem)
          .getDataMap().getString("associated_id_address")

        logger.atInfo(
          "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
            "is enrolled in wear, LocalNodeId=$localNodeId, " +
            "EnrolledAssociatedId=$enrolledAssociatedId, PeerNodeId=$peerNodeId",
        )
        localNodeId == enrolledAssociatedId
      } catch (e: Exception) {
        logger.atError(
          "CrossDeviceUnlockEnrollmentRepositoryImpl: " +
            "Error checking enrollment status in wear for peerNodeId=$peerNodeId.",
          e,
        )
        null
      }
    }
  }

  private fun getEnrollmentDataItemUri(peerNodeId: String): Uri {
    return Uri.Builder().scheme("wear")
      .path("/$WEAR_ENROLLMENT_DATA_ITEM_PATH")
      .authority(peerNodeId).build()
  }

  // The default instance's peer node id marks the "not enrolled" state.
  private fun String.isEnrolled(): Boolean {
    return this != EnrollmentInfo.getDefaultInstance().peerNodeId
  }

  companion object {
    private const val WEAR_ENROLLMENT_DATA_ITEM_PATH = "crossdeviceunlock/enrollment/device"
  }
}
