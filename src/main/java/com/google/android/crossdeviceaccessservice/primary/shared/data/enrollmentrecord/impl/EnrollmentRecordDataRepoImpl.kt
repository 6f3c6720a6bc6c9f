/*
 * Keeps enrollment facts for devices in a local proto DataStore and keeps a manual-unenrollment
 * flag in the Wearable Data Layer. Reads take the first snapshot that the DataStore emits. Writes
 * go through updateData, so each change is built from the record as it stands at that moment. The
 * active auto-enrollment window lives in the same record: marking a node auto-enrolled clears it,
 * and replacing it keeps any stored old device name unless the new state brings its own. Failures
 * become false or null and are not thrown; only the flag read rethrows cancellation.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.impl

import android.net.Uri
import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.AutoEnrollmentWindowState
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.EnrollmentRecordInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataMapRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Concrete implementation for EnrollmentRecordDataRepo */
class EnrollmentRecordDataRepoImpl(
  private val logger: Logger,
  private val dataStore: DataStore<EnrollmentRecordInfo>,
  private val ioScope: CoroutineScope,
  private val dataClient: DataClient,
  private val nodeClient: NodeClient,
  private val manuallyUnenrolledDataItemPath: String,
) : EnrollmentRecordDataStore {

  /**
   * Looks only at the auto-enrolled list, and a failed read also yields false, so callers cannot
   * tell "not enrolled" from "could not read".
   */
  override suspend fun hasBeenAutoEnrolled(nodeId: String): Boolean {

    return try {
      dataStore.data.first().autoEnrolledNodeIdsList.contains(nodeId)
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to get auto-enrollment info, returning" + " false",
        e,
      )
      false
    }
  }

  override suspend fun setAutoEnrolled(nodeId: String): Boolean {

    return try {
      // Clearing the window and adding the node happen in one update, so no record is ever stored
      // with the node marked enrolled while its window is still active.
      dataStore.updateData { current ->
        current.toBuilder()
          .clearActiveAutoEnrollmentWindow()
          .apply {
            // The contains check keeps the list free of duplicates: calling twice with "a" leaves
            // one "a".
            if (!current.autoEnrolledNodeIdsList.contains(nodeId)) {
              addAutoEnrolledNodeIds(nodeId)
            }
          }
          .build()
      }
      logger.atInfo(
        "EnrollmentRecordDataRepoImpl: Successfully set auto-enrolled status for" +
          " node $nodeId and cleared active auto-enrollment window"
      )
      true
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to set auto-enrolled status for node $nodeId",
        e,
      )
      false
    }
  }

  /**
   * Answers in three ways: true if the node is in either list, false if it is in neither, and null
   * if the read failed.
   */
  override suspend fun hasEverEnrolled(nodeId: String): Boolean? {
    return try {
      val record = dataStore.data.first()
      record.autoEnrolledNodeIdsList.contains(nodeId) ||
        record.manualEnrolledNodeIdsList.contains(nodeId)
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to get ever-enrolled info," + " returning null",
        e,
      )
      null
    }
  }

  /**
   * True as soon as either list holds at least one node ID.
   */
  override suspend fun hasAnyNodeEverEnrolled(): Boolean? {
    return try {
      val record = dataStore.data.first()
      record.autoEnrolledNodeIdsList.isNotEmpty() ||
        record.manualEnrolledNodeIdsList.isNotEmpty()
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to get ever-enrolled info," + " returning null",
        e,
      )
      null
    }
  }

  override suspend fun addManualEnrolledNodeId(nodeId: String): Boolean {
    return try {
      dataStore.updateData { current ->
        current.toBuilder()
          .apply {
            // Manual and auto lists are kept apart, so the same node can appear in both.
            if (!current.manualEnrolledNodeIdsList.contains(nodeId)) {
              addManualEnrolledNodeIds(nodeId)
            }
          }
          .build()
      }
      logger.atInfo(
        "EnrollmentRecordDataRepoImpl: Successfully added manually-enrolled status" +
          " for node $nodeId"
      )
      true
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to add manually-enrolled status for node" +
          " $nodeId",
        e,
      )
      false
    }
  }

  override suspend fun getWasManuallyUnenrolled(): Boolean {
    // Stays false unless a data item is found and holds the key; a timeout makes withTimeoutOrNull
    // return null and also leaves it false.
    var decision = false
    withContext(ioScope.coroutineContext) {
      try {
        withTimeoutOrNull(CrossDeviceUnlockConstants.ENROLLMENT_TIMEOUT) {
          // The local node ID becomes the URI authority, so the read targets the item this node
          // owns at the path that setWasManuallyUnenrolled writes.
          val nodeId = nodeClient.localNode.await().id
          val uri = createWearDataItemUri(nodeId)
          val dataItem = dataClient.getDataItem(uri).await()
          if (dataItem == null) {
            logger.atInfo(
              "EnrollmentRecordDataRepoImpl: Manual unenrollment data item is missing " +
                "for node $nodeId, returning default false"
            )
          } else {
            val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
            // A data item without the key reads as false.
            decision = dataMap.getBoolean(WAS_MANUALLY_UNENROLLED_KEY, false)
          }
        }
      } catch (e: Exception) {
        logger.atError(
          "EnrollmentRecordDataRepoImpl: Failed to get user's manual unenrollment" +
            " decision, returning false",
          e,
        )
        // Cancellation of the caller is passed on; the block's own timeout does not arrive here,
        // because withTimeoutOrNull handles it and returns null.
        if (e is CancellationException) {
          throw e
        }
      }
    }

    return decision
  }

  override suspend fun setWasManuallyUnenrolled(wasManuallyUnenrolled: Boolean): Boolean {

    return try {
      // Only the path is given, so the Data Layer stores the item under the local node, which
      // matches the URI built in createWearDataItemUri.
      val request =
        PutDataMapRequest.create(manuallyUnenrolledDataItemPath).apply {
          dataMap.putBoolean(WAS_MANUALLY_UNENROLLED_KEY, wasManuallyUnenrolled)
        }
      // Marks the item urgent, asking the Data Layer to sync it now and not batch it.
      val putDataRequest = request.asPutDataRequest().setUrgent()

      // Unlike the read, this await has no timeout and waits for as long as the Data Layer takes.
      withContext(ioScope.coroutineContext) { dataClient.putDataItem(putDataRequest).await() }
      logger.atInfo(
        "EnrollmentRecordDataRepoImpl: Successfully set manual unenrollment decision" +
          " to $wasManuallyUnenrolled"
      )
      true
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to set manual unenrollment decision",
        e,
      )
      false
    }
  }

  override suspend fun setActiveAutoEnrollmentWindow(
    newState: AutoEnrollmentWindowState
  ): Boolean {
    return try {
      // Carries over a stored old device name when the new state has none. For example, if the
      // stored window has old name "w1" and the new state has none, the new state is stored with
      // "w1"; a new state with "w2" keeps "w2"; with no stored window, the new state is stored
      // unchanged.
      dataStore.updateData { currentData ->
        val stateToStore =
          if (currentData.hasActiveAutoEnrollmentWindow() &&
              currentData.activeAutoEnrollmentWindow.hasOldDeviceName() &&
              !newState.hasOldDeviceName()
          ) {
            newState
              .toBuilder()
              .setOldDeviceName(currentData.activeAutoEnrollmentWindow.oldDeviceName)
              .build()
          } else {
            newState
          }
        currentData.toBuilder().setActiveAutoEnrollmentWindow(stateToStore).build()
      }
      true
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to set active auto-enrollment" +
          " window for node: ${newState.nodeId}. Exception: $e"
      )
      false
    }
  }

  /**
   * Returns null both when no window is set and when the read fails.
   */
  override suspend fun getActiveAutoEnrollmentWindow(): AutoEnrollmentWindowState? {
    return try {
      val currentData = dataStore.data.first()
      if (currentData.hasActiveAutoEnrollmentWindow()) {
        currentData.activeAutoEnrollmentWindow
      } else {
        null
      }
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to get active auto-enrollment window." +
          " Exception: $e"
      )
      null
    }
  }

  override suspend fun clearActiveAutoEnrollmentWindow(): Boolean {

    return try {
      // With no window set, this writes back a record equal to the current one and still returns
      // true.
      dataStore.updateData { currentData ->
        currentData.toBuilder().clearActiveAutoEnrollmentWindow().build()
      }
      true
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to clear the active" +
          " auto-enrollment window state. Exception: $e"
      )
      false
    }
  }

  override suspend fun updateOldDeviceNameInActiveWindow(oldDeviceName: String): Boolean {
    return try {
      dataStore.updateData { currentData ->
        if (currentData.hasActiveAutoEnrollmentWindow()) {
          val updatedWindowState =
            currentData.activeAutoEnrollmentWindow.toBuilder()
              .setOldDeviceName(oldDeviceName)
              .build()
          currentData.toBuilder().setActiveAutoEnrollmentWindow(updatedWindowState).build()
        } else {
          logger.atInfo(
            "EnrollmentRecordDataRepoImpl: No active auto-enrollment window found," + " nothing to update."
          )
          currentData
        }
      }
      true
    } catch (e: Exception) {
      logger.atError(
        "EnrollmentRecordDataRepoImpl: Failed to update old device name in active" +
          " auto-enrollment window. Exception: $e"
      )
      false
    }
  }

  private fun createWearDataItemUri(nodeId: String): Uri {
    return Uri.Builder()
      .scheme("wear")
      .authority(nodeId)
      .path(manuallyUnenrolledDataItemPath)
      .build()
  }

  /**
   * The one key shared by the read and the write of the manual-unenrollment flag.
   */
  private companion object {
    /** Data map key holding the manual unenrollment decision. */
    private const val WAS_MANUALLY_UNENROLLED_KEY = "was_manually_unenrolled"
  }
}
