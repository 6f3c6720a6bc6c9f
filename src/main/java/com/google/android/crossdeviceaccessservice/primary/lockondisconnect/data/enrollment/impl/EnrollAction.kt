package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus
import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.CompletableDeferred

/** Action to enroll an associated device to the enrollment repository. */
internal class EnrollAction(
  private val repository: EnrollmentRepositoryImpl,
  private val primaryNodeId: String,
  private val associatedNodeId: String,
  private val messageListener: MessageClient.OnMessageReceivedListener,
  private val messageReceived: CompletableDeferred<Boolean>,
) {
  /** Enrolls an associated device to the enrollment repository. */
  suspend operator fun invoke(): Boolean {
    repository.putEnrollmentData(primaryNodeId, associatedNodeId)

    val uri =
      Uri.Builder()
        .scheme("wear")
        .authority(associatedNodeId)
        .path("/lockondisconnect/enrollment/enroll/ack")
        .build()
    repository.logger.atInfo("Waiting for acknowledgement")
    repository.messageClient.addListener(messageListener, uri, MessageClient.FILTER_LITERAL)
    // Suspends until messageReceived is completed; this method sets no timeout of its own.
    val result = messageReceived.await()
    repository.logger.atInfo("Received acknowledgement: $result")

    // Enrolled is emitted only when the acknowledgement is positive; callers also learn success
    // from the returned Boolean.
    if (result) {
      repository._enrollmentStatusFlow.emit(
        EnrollmentStatus.Enrolled(enrolledAssociatedNodeId = associatedNodeId)
      )
    }
    return result
  }
}
