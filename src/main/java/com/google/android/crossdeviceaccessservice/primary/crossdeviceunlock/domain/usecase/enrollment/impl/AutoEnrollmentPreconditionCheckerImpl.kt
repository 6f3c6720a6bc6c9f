package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentPreconditionChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentEligibilityChecker
import dagger.hilt.android.qualifiers.ApplicationContext

class AutoEnrollmentPreconditionCheckerImpl (
    @ApplicationContext private val context: Context,
    private val logger: Logger,
    private val enrollmentEligibilityChecker: EnrollmentEligibilityChecker,
    private val capabilityChecker: CapabilityChecker,
    private val watchKeyguardRepository: WatchKeyguardRepository,
) : AutoEnrollmentPreconditionChecker {

  /**
   * This is looked up on each access rather than cached. It can be null, which the phone check
   * treats as not secure.
   */
  private val keyguardManager: KeyguardManager?
    get() = context.getSystemService(KeyguardManager::class.java)

  /**
   * Get the node id from the intent and check the eligibility of auto-enrollment.
   *
   * @param intent the intent to handle
   * @return the node id if the intent is valid for auto-enrollment, `null` otherwise.
   */
  override suspend fun getNodeIdIfEligible(intent: Intent): String? {
    // A missing node id ends the call before any eligibility check runs.
    val nodeId = getNodeIdFromIntent(intent) ?: return null
    return if(isEligibleForAutoEnrollment(intent, nodeId)) nodeId else null
  }

  /**
   * Read the node id from the intent.
   *
   * @param intent the intent to read from
   * @return the node id if it is valid, `null` otherwise.
   */
  private suspend fun getNodeIdFromIntent(intent: Intent): String? {
    // Any other action, including a null action, returns null before the node id extra is read.
    when (intent.action) {
      "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED",
      "com.google.android.pixelwatch.WATCH_LSKF_STATE_UPDATED",
      "com.google.android.pixelwatch.WATCH_SETUP_COMPLETE",
      "com.google.android.pixelwatch.WATCH_TRANSFER_COMPLETE" -> {}
      else -> return null
    }
    return intent.getStringExtra("com.google.android.crossdeviceaccessservice.node.id")
  }

  /**
   * Check if the intent is eligible for auto-enrollment.
   *
   * The checks are done in the following order:
   * 1. Check the enrollment eligibility of the node.
   * 2. Unless this is an immediate auto-enrollment attempt, check if the watch's screen lock is
   *    enabled.
   * 3. Check if the watch's keyguard is unlocked.
   * 4. Check if the phone's keyguard is enabled.
   *
   * @param intent the intent to check
   * @param nodeId the node id to check
   * @return `true` if the intent is eligible for auto-enrollment, `false` otherwise
   */
  suspend fun isEligibleForAutoEnrollment(intent: Intent, nodeId: String): Boolean {
    // Check if the intent is eligible for auto-enrollment using the enrollment eligibility checker.
    // Ensure all scenarios of enrollment including but not limited to manual, auto, initial are
    // valid. For additional auto-enrollment checks, add separate checks.
    if (!enrollmentEligibilityChecker.isEligibleForEnrollment(nodeId, false)) {
      logger.atInfo(
          "$TAG: Node $nodeId is not eligible for auto-enrollment.",
      )
      // Returning here means the watch repository and KeyguardManager are never queried for a node
      // that is not eligible.
      return false
    }

    // Immediate auto-enrollment attempts skip the check of the watch's screen lock.
    val isImmediateAutoEnrollmentAttempt =
      (intent.action == "com.google.android.pixelwatch.WATCH_LSKF_STATE_UPDATED") &&
        intent.getBooleanExtra(
            "com.google.android.crossdeviceaccessservice.is_immediate_auto_enrollment_attempt",
            false,
        )

    // The watch screen-lock check is skipped only when the action is the LSKF state update and the
    // extra is true. The same extra on any other action is ignored.
    if (!isImmediateAutoEnrollmentAttempt) {
      // Check if the watch's screen lock is enabled.
      if (!(watchKeyguardRepository.watchIsDeviceSecureState(nodeId))) {
        logger.atInfo("$TAG: Watch is not secure, can not auto-enroll.")
        return false
      }
    }

    // Check if the watch's keyguard is unlocked.
    if (watchKeyguardRepository.watchKeyguardLockedState(nodeId)) {
      logger.atInfo("$TAG: Watch is locked, can not auto-enroll.")
      return false
    }

    // Check if the phone's keyguard is enabled.
    if (keyguardManager?.isDeviceSecure != true) {
      logger.atInfo("$TAG: Phone is not secure, can not auto-enroll.")
      return false
    }

    logger.atInfo("$TAG: Node $nodeId is eligible for auto-enrollment.")

    return true
  }

  override suspend fun hasCapability(nodeId: String): Boolean = capabilityChecker(nodeId, CDA_CAPABILITY)

  private companion object {
    private const val TAG = "AutoEnrollmentPreconditionCheckerImpl"
    private const val CDA_CAPABILITY = "cdu"
  }
}
