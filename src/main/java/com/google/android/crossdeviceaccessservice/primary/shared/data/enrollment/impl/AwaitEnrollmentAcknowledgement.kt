/*
 * Publishes the enrollment data item for the associated node, then listens for that node's
 * acknowledgement message and suspends until the caller-supplied deferred completes. Failures from
 * the put or from registering the listener are returned as ApiExceptionError or
 * SecurityExceptionError before any waiting starts. Once the deferred resolves, the repository's
 * status flow moves to Enrolled and the shared isSuccess flag is set, so the caller can tell that
 * the whole path ran.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

import android.net.Uri
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref

internal suspend fun awaitEnrollmentAcknowledgement(
    repository: EnrollmentRepositoryImpl,
    primaryNodeId: String,
    associatedNodeId: String,
    messageListener: MessageClient.OnMessageReceivedListener,
    messageReceived: CompletableDeferred<Boolean>,
    isSuccess: Ref.BooleanRef,
): EnrollmentRepoResult {
  try {
    repository.putEnrollmentData(primaryNodeId, associatedNodeId)
  } catch (e: ApiException) {
    repository.logger.atError("ApiException putting DataItem, status: ${e.statusCode}", e)
    return EnrollmentRepoResult.ApiExceptionError
  } catch (e: SecurityException) {
    repository.logger.atError("SecurityException putting DataItem (missing permission)", e)
    return EnrollmentRepoResult.SecurityExceptionError
  }

  // The wear URI scopes the listener to messages from associatedNodeId on the ack path, and
  // FILTER_LITERAL matches only that exact path, not its children.
  val path = Uri.Builder()
    .scheme("wear")
    .authority(associatedNodeId)
    .path(repository.enrollmentAckPath)
    .build()
  repository.logger.atInfo("Waiting for acknowledgement")
  try {
    repository.messageClient.addListener(messageListener, path, MessageClient.FILTER_LITERAL)
  } catch (e: ApiException) {
    repository.logger.atError("ApiException adding message listener, status: ${e.statusCode}", e)
    return EnrollmentRepoResult.ApiExceptionError
  } catch (e: SecurityException) {
    repository.logger.atError("SecurityException adding message listener", e)
    return EnrollmentRepoResult.SecurityExceptionError
  }

  // Wait for the acknowledgement message to be received.
  val received = messageReceived.await()
  repository.logger.atInfo("Received acknowledgement: $received")
  repository._enrollmentStatusFlow.emit(EnrollmentStatus.Enrolled(associatedNodeId))
  // Set only after the emit, so it reads true only when every earlier step succeeded.
  isSuccess.element = true
  return EnrollmentRepoResult.Success
}
