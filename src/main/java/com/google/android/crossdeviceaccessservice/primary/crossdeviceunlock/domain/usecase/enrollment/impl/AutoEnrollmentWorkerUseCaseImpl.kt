/*
 * Enqueues one AutoEnrollmentWorker run by packing the node id, action and timestamp into
 * WorkManager input data under the companion keys, which the worker reads back. The request asks
 * for expedited execution and runs as normal work when expedited quota is used up. WorkManager is
 * obtained lazily, at the first call.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.AutoEnrollmentWorkerUseCase
import dagger.Lazy

/** Implementation of triggering auto-enrollment. */
class AutoEnrollmentWorkerUseCaseImpl(
  private val logger: Logger,
  private val workManager: Lazy<WorkManager>,
) : AutoEnrollmentWorkerUseCase {
  /**
   * No unique work name is used, so each call enqueues a separate request, even when it repeats
   * the same node and action. A null timestamp is stored as -1, the same value the worker uses
   * when the key is absent.
   */
  override suspend fun invoke(nodeId: String, action: String, timestamp: Long?) {
    logger.atInfo(
      "AutoEnrollmentWorkerUseCaseImpl: Enqueueing AutoEnrollmentWorker for" +
        " $nodeId with action $action."
    )
    val inputData =
      Data.Builder()
        .putString(AUTO_ENROLLMENT_WORKER_NODE_ID, nodeId)
        .putString(AUTO_ENROLLMENT_WORKER_ACTION, action)
        .putLong(AUTO_ENROLLMENT_WORKER_TIMESTAMP, timestamp ?: -1)
        .build()
    val workRequest =
      OneTimeWorkRequest.Builder(AutoEnrollmentWorker::class.java)
        .setInputData(inputData)
        // Request expedited execution.
        .setExpedited(
          OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        ) // Fall back to a regular work request when out of expedited quota.
        .build()
    workManager.get().enqueue(workRequest)
  }

  /**
   * These keys are the only link between the enqueuer and the worker's `inputData` reads. Renaming
   * one without the other makes the worker fail because it finds no node id or action.
   */
  companion object {
    const val AUTO_ENROLLMENT_WORKER_NODE_ID = "auto_enrollment_worker_node_id"
    const val AUTO_ENROLLMENT_WORKER_ACTION = "auto_enrollment_worker_action"
    const val AUTO_ENROLLMENT_WORKER_TIMESTAMP = "auto_enrollment_worker_timestamp"
  }
}
