package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

/**
 * Records a successful manual enrollment of [nodeId] in the enrollment record, so that the node
 * counts as ever enrolled (no further promos for it; the feature state reports it once it is
 * unenrolled).
 */
internal class ReEnrollmentReporter(
  private val viewModel: LeftBehindViewModel,
  private val nodeId: String,
) {
  suspend operator fun invoke() {
    if (!viewModel.enrollmentRecordDataRepo.addManualEnrolledNodeId(nodeId)) {
      viewModel.logger.atError("LeftBehindViewModel: Failed to record the enrollment of $nodeId")
    }
  }
}
