package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

/**
 * Runs one toggle for the node and maps its boolean outcome to a result.
 */
internal class EnrollAction(
  private val nodeId: String?,
  private val model: LockOnDisconnectViewModel,
  private val isTurningOff: Boolean,
  private val wasEnrollRequest: Boolean,
) {

  suspend operator fun invoke(): EnrollmentActionResult {
    // Without a node id there is nothing to toggle, which counts as success.
    return nodeId?.let {
      if (!model.toggleInternal(isTurningOff, it)) {
        // The failure keeps wasEnrollRequest alongside it.
        EnrollmentActionResult.Failed(wasEnrollRequest)
      } else {
        EnrollmentActionResult.Success
      }
    } ?: EnrollmentActionResult.Success
  }
}
