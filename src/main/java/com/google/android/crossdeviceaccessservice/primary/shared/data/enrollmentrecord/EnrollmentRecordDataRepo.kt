package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord

import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.AutoEnrollmentWindowState

/** Interface that manages enrollment record data. */
interface EnrollmentRecordDataRepo {
  /** Returns whether any node has ever been enrolled, or null when the record cannot be read. */
  suspend fun hasAnyNodeEverEnrolled(): Boolean?

  /** Returns whether the specified node has been enrolled or not, or null when the record cannot be read. */
  suspend fun hasEverEnrolled(nodeId: String): Boolean?

  /** Returns whether the specified node has been auto-enrolled or not. */
  suspend fun hasBeenAutoEnrolled(nodeId: String): Boolean

  /** Marks the specified node as having been auto-enrolled. */
  suspend fun setAutoEnrolled(nodeId: String): Boolean

  /** Returns whether the device was manually unenrolled or not. */
  suspend fun getWasManuallyUnenrolled(): Boolean

  /** Sets whether the device was manually unenrolled or not. */
  suspend fun setWasManuallyUnenrolled(wasManuallyUnenrolled: Boolean): Boolean

  /** Adds a node id to the manually enrolled list. */
  suspend fun addManualEnrolledNodeId(nodeId: String): Boolean

  /** Returns the active auto enrollment window. */
  suspend fun getActiveAutoEnrollmentWindow(): AutoEnrollmentWindowState?

  /** Clears the auto enrollment window. */
  suspend fun clearActiveAutoEnrollmentWindow(): Boolean

  /** Updates the old device name in the active auto-enrollment window. */
  suspend fun updateOldDeviceNameInActiveWindow(oldDeviceName: String): Boolean

  /** Sets the active auto enrollment window. */
  suspend fun setActiveAutoEnrollmentWindow(newState: AutoEnrollmentWindowState): Boolean
}
