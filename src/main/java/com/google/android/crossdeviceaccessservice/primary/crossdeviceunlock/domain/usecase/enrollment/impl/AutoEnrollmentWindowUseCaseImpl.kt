/*
 * Decides, from a broadcast intent about a watch, whether to open or keep a time-limited
 * auto-enrollment window for that watch node, then starts an immediate enrollment attempt. The
 * single invoke method runs a chain of guard checks, each of which logs and returns on failure:
 * phone UWB ranging support, a secure lock screen, a node ID, watch capability, the enabled flag
 * and window length, and a known action. It then computes an expiration time and compares it with
 * the window stored in EnrollmentRecordDataRepo. It either keeps the stored window or writes a new
 * one, and in both cases calls AutoEnrollmentUseCase with a flagged copy of the intent.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.AutoEnrollmentWindowState
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentWindowUseCase
import java.time.Duration
import java.time.Instant
import java.time.InstantSource

/** Implementation of [AutoEnrollmentWindowUseCase]. */
class AutoEnrollmentWindowUseCaseImpl(
    private val context: Context,
    private val logger: Logger,
    private val uwbRangingUtils: UwbRangingUtils,
    private val capabilityChecker: CapabilityChecker,
    private val instantSource: InstantSource,
    private val enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
    private val autoEnrollmentUseCase: AutoEnrollmentUseCase,
) : AutoEnrollmentWindowUseCase {

  /**
   * Looked up from the context on every access rather than cached, so it may be null when the
   * service is unavailable.
   */
  private val keyguardManager: KeyguardManager?
    get() = context.getSystemService(KeyguardManager::class.java)

  override suspend fun invoke(intent: Intent) {
    if (!uwbRangingUtils.isRangingMethodSupported()) {
      logger.atWarning("AutoEnrollmentWindowUseCaseImpl: Phone does not have UWB capability.")
      return
    }

    // Comparing with true makes a null manager count the same as an insecure device, and both
    // return early.
    if (keyguardManager?.isDeviceSecure != true) {
      logger.atWarning("AutoEnrollmentWindowUseCaseImpl: Phone does not have LSKF.")
      return
    }

    // An empty extra is turned into null, so a missing and an empty node ID both log and return.
    val nodeId =
      intent.getStringExtra("com.google.android.crossdeviceaccessservice.node.id")?.ifEmpty { null }
        ?: run {
          logger.atWarning("AutoEnrollmentWindowUseCaseImpl: Node ID missing from intent.")
          return
        }

    val isSetupAction =
      intent.action == "com.google.android.pixelwatch.WATCH_TRANSFER_COMPLETE" ||
        intent.action == "com.google.android.pixelwatch.WATCH_SETUP_COMPLETE"

    // Any other action must pass the capability check for this node, even one that the action
    // mapping below later rejects.
    if (!isSetupAction) {
      // Transfer and setup complete actions skip the watch capability check.
      if (!capabilityChecker.invoke(nodeId, "cdu")) {
        logger.atWarning(
          "AutoEnrollmentWindowUseCaseImpl: Watch does not have UWB capability and action=${intent.action}"
        )
        return
      }
    }

    val isAutoEnrollmentEnabled =
      intent.getBooleanExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_enabled", false)
    // Despite the name, the value is used as a count of hours, because it is passed to
    // Duration.ofHours below.
    val autoEnrollmentWindowDurationMs =
      intent.getIntExtra("com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours", 0)

    // The extras default to false and 0, so an intent lacking either one stops here, as does a
    // negative hour count.
    if (!isAutoEnrollmentEnabled || autoEnrollmentWindowDurationMs <= 0) {
      logger.atInfo(
        "AutoEnrollmentWindowUseCaseImpl: Auto-enrollment is $isAutoEnrollmentEnabled or " +
          "invalid window hours: $autoEnrollmentWindowDurationMs."
      )
      return
    }

    // Each of the four known actions maps to the enum's numeric value, which is stored as the
    // window's trigger source.
    val triggerSource =
      when (intent.action) {
        "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED" ->
          CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_WATCH_LSKF.number
        "com.google.android.pixelwatch.WATCH_LSKF_STATE_UPDATED" ->
          CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_DMA_LSKF.number
        "com.google.android.pixelwatch.WATCH_SETUP_COMPLETE" ->
          CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_SETUP_COMPLETE.number
        "com.google.android.pixelwatch.WATCH_TRANSFER_COMPLETE" ->
          CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_WATCH_TRANSFER.number
        else -> null
      } ?: run {
        logger.atWarning(
          "AutoEnrollmentWindowUseCaseImpl: Unsupported action for auto-enrollment: ${intent.action}"
        )
        return
      }

    val windowStartTimestampMs =
      intent.getLongExtra(
        "com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_password_set_timestamp",
        -1L,
      )
    // Any negative timestamp, including the -1 default, falls back to the current instant. For
    // example, a start of 1,000,000 ms with 24 hours gives an expiration of 1,000,000 + 86,400,000
    // = 87,400,000 ms.
    val windowStartTimestamp =
      if (windowStartTimestampMs >= 0) {
        Instant.ofEpochMilli(windowStartTimestampMs)
      } else {
        instantSource.instant()
      }

    // The window starts at the password-set time when given, otherwise now.
    val expirationTimeMs =
      windowStartTimestamp.plus(Duration.ofHours(autoEnrollmentWindowDurationMs.toLong())).toEpochMilli()

    val existingWindow = enrollmentRecordDataRepo.getActiveAutoEnrollmentWindow()
    // The stored window is kept only when it belongs to the same node and expires strictly later.
    // A window for a different node, or one expiring at the same time or earlier, is overwritten
    // below.
    if (
      existingWindow != null &&
      existingWindow.nodeId == nodeId &&
      existingWindow.expirationTimeMs > expirationTimeMs
    ) {
      logger.atInfo(
        "AutoEnrollmentWindowUseCaseImpl: Retaining existing auto-enrollment window for " +
          "$nodeId. Expiring at ${existingWindow.expirationTimeMs}."
      )
      // Intent(intent) copies the intent, so the immediate-attempt flag is added without changing
      // the caller's intent. The stored trigger source is left unchanged on this path.
      autoEnrollmentUseCase.invoke(
        Intent(intent)
          .putExtra("com.google.android.crossdeviceaccessservice.is_immediate_auto_enrollment_attempt", true)
      )
      return
    }

    logger.atInfo(
      "AutoEnrollmentWindowUseCaseImpl: Setting expiration time for auto-enrollment window: " +
        "$expirationTimeMs"
    )

    val autoEnrollmentWindowState =
      AutoEnrollmentWindowState.newBuilder()
        .setNodeId(nodeId)
        .setExpirationTimeMs(expirationTimeMs)
        .setTriggerSource(triggerSource)
        .build()

    // If the repository reports that the write failed, only an error is logged and no enrollment
    // attempt is made.
    if (!enrollmentRecordDataRepo.setActiveAutoEnrollmentWindow(autoEnrollmentWindowState)) {
      logger.atError(
        "AutoEnrollmentWindowUseCaseImpl: Failed to create auto-enrollment window for $nodeId."
      )
    } else {
      logger.atInfo(
        "AutoEnrollmentWindowUseCaseImpl: Created auto-enrollment window for $nodeId." +
          " Expiring at $expirationTimeMs."
      )
      autoEnrollmentUseCase.invoke(
        Intent(intent)
          .putExtra("com.google.android.crossdeviceaccessservice.is_immediate_auto_enrollment_attempt", true)
      )
    }
  }
}
