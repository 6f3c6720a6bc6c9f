/*
 * Drives a settings toggle that enrolls or unenrolls a watch node for the left behind reminder,
 * and exposes the state the UI needs to draw it. The toggle state is derived by combining the
 * repository's enrollment status with a capability status that checkLbrCapabilityStatus fills in.
 * performEnrollOrUnenroll checks permission, deals with any other enrolled watch, then races the
 * repository call against a timer that shows a spinner and finally gives up, and reports the
 * outcome. All loading and dialog state lives in one shared status flow that this class, its
 * dialog callbacks and the result handlers given this instance change. The node acted on defaults
 * to the one stored through setNode.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.settingslib.HelpUtils
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.NodeIdRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.gms.wearable.NodeClient
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.tasks.await

class LeftBehindViewModel(
  private val context: Context,
  internal val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val nodeIdRepository: NodeIdRepository,
  private val nodeClient: NodeClient,
  private val checkPermissionUseCase: CheckPermissionUseCase,
  private val capabilityChecker: CapabilityChecker,
  private val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
  internal val enrollmentRecordDataRepo: EnrollmentRecordDataRepo,
  internal val ioScope: CoroutineScope,
) : ViewModel() {
  /**
   * Single source of UI status, written by performEnrollOrUnenroll, animateJob and the dialog
   * methods; internal, so other code in the module can also change it.
   */
  internal val _showLoadingIndicator =
    MutableStateFlow<LoadingIndicatorStatus>(LoadingIndicatorStatus.NotLoading)
  val loadingIndicatorStatus: StateFlow<LoadingIndicatorStatus> =
    _showLoadingIndicator.asStateFlow()

  /**
   * Started eagerly in viewModelScope, so it has a value before any collector subscribes; it reads
   * false until the mapped flow emits.
   */
  val shouldShowDialog =
    _showLoadingIndicator.mapToIsUpdating().stateIn(
      viewModelScope,
      started = SharingStarted.Eagerly,
      initialValue = false,
    )

  /**
   * Stays None until checkLbrCapabilityStatus has run once.
   */
  private val _capabilityStatus = MutableStateFlow<CapabilityStatus>(CapabilityStatus.None)

  val capabilityStatus: StateFlow<CapabilityStatus> = _capabilityStatus.asStateFlow()

  private val _onMultipleWatchEnrolling = MutableStateFlow(false)
  val onMultipleWatchEnrolling = _onMultipleWatchEnrolling.asStateFlow()

  /**
   * Used both as a flow for the toggle and through its value by isEnrolled and
   * getEnrolledAssociatedNodeId, which read the latest status at once.
   */
  private val enrollmentStatus = enrollmentRepository.enrollmentStatusFlow

  /**
   * Recomputed each time either the capability status or the enrollment status emits.
   */
  val shouldSetToggleOn: Flow<Boolean> =
    combine(_capabilityStatus, enrollmentStatus) { capability, enrollment ->
      shouldSetToggleOn(capability, enrollment)
    }

  /** To indicate whether the enroll is initiate from promo notification (true) or not (false). */
  private val _enrollByPromoNotification = MutableStateFlow(false)
  private val enrollByPromoNotification = _enrollByPromoNotification.asStateFlow()

  /**
   * Set before calling performEnrollOrUnenroll so an enrollment is reported as started from the
   * promo notification.
   */
  fun setEnrollByPromoNotification(enrollByPromoNotification: Boolean) {
    this._enrollByPromoNotification.value = enrollByPromoNotification
  }
  /**
   * If the association is not already enrolled, performs 'enroll' while a loading indicator is
   * shown.
   *
   * If the current association is the already enrolled association, then the process proceeds as
   * described above, but performs 'unenroll'.
   *
   * If there is another capable association enrolled, a dialog
   * ([LoadingIndicatorStatus.ShowingMultipleWatchDialog]) is shown to lead the user to unenroll
   * that watch first.
   */
  suspend fun performEnrollOrUnenroll(nodeId: String? = currentAssociatedNodeId): EnrollmentActionResult {
      logger.atInfo("LeftBehindViewModel: performEnrollOrUnenroll called")

      val startTime = reportEnrollmentStateChangeUseCase.start()
      // True whenever nodeId is not the enrolled node, including when nodeId is null or when a
      // different watch is enrolled.
      val willEnroll = !isWatchEnrolled(nodeId)
      // Examples: enrolling after a promo gives the promo method; unenrolling a node that was
      // auto-enrolled gives automatic; enrolling without a promo, or with a null nodeId, gives
      // manual.
      val enrollmentType =
        when {
          willEnroll && enrollByPromoNotification.value ->
            CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL_PROMO_NOTIFICATION
          nodeId != null && !willEnroll ->
            if (enrollmentRecordDataRepo.hasBeenAutoEnrolled(nodeId)) {
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC
            } else {
              CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL
            }
          else -> CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL
        }

      try {
        // Check if we're enrolling a watch and bluetooth permission if not already enrolled.
        if (willEnroll) {
          // Cleared before the permission check, so even an attempt that stops here consumes the
          // promo flag and later toggles count as manual.
          setEnrollByPromoNotification(false)
          if (!checkPermissionUseCase(Manifest.permission.BLUETOOTH_CONNECT)) {
            logger.atInfo("LeftBehindViewModel: Permission check failed, requesting permission first.")
            reportEnrollmentStateChangeUseCase.report(
              startTime,
              willEnroll,
              EnrollmentActionResult.PermissionCheckFailed,
              enrollmentType,
            )
            return EnrollmentActionResult.PermissionCheckFailed
          }
          // May unenroll a stale enrolled watch that lacks the capability as a side effect, then
          // go on to enroll this one.
          if (checkExistingEnrolledWatchAndRemoveStaleDevice(nodeId)) {
            // Already has another enrolled watch
            logger.atError("LeftBehindViewModel: There is already another watch enrolled, showing dialog to lead users to unenroll that first")
            _showLoadingIndicator.update { LoadingIndicatorStatus.ShowingMultipleWatchDialog }
            reportEnrollmentStateChangeUseCase.report(
              startTime,
              willEnroll,
              EnrollmentActionResult.AttemptEnrollMultiWatchShowingDialog,
              enrollmentType,
            )
            return EnrollmentActionResult.AttemptEnrollMultiWatchShowingDialog
          }
        }

        // Run the enrollment and the loading indicator animation concurrently.
        val enrollDeferred = viewModelScope.async { enrollJob(nodeId, willEnroll) }

        val animateDeferred = viewModelScope.async { animateJob(willEnroll) }

        // Whichever deferred completes first decides the result; the other deferred is handed to
        // the result handler or the timeout handler, which cancels it.
        val result =
          select<EnrollmentActionResult> {
            enrollDeferred.onAwait { animateOrEnrollResult ->
              EnrollOrUnenrollResultHandler(this@LeftBehindViewModel, willEnroll, nodeId, animateDeferred)
                .invoke(animateOrEnrollResult)
            }
            animateDeferred.onAwait {
              EnrollTimeoutHandler(this@LeftBehindViewModel, willEnroll, enrollDeferred)
                .invoke(EnrollmentActionResult.TimedOut(willEnroll))
            }
          }

        // The fourth argument carries the method chosen above; the last is always manual on this
        // path.
        reportEnrollmentStateChangeUseCase.report(
          startTime,
          willEnroll,
          result,
          enrollmentType,
          CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL,
        )
        logger.atInfo("LeftBehindViewModel: Returning enroll result $result")
        return result
      } catch (ce: CancellationException) {
        logger.atWarning("LeftBehindViewModel: Toggle cancelled, resetting indicator status")
        _showLoadingIndicator.update { LoadingIndicatorStatus.NotLoading }
        val failed =
          EnrollmentActionResult.Failed(willEnroll)
        reportEnrollmentStateChangeUseCase.report(
          startTime,
          willEnroll,
          failed,
          enrollmentType,
          CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL,
        )
        return failed
      }
    }

  // The associated device that updates from user selection.
  internal val currentAssociatedNodeId: String?
    get() = nodeIdRepository.getNodeId()

  // The associated device's display name.
  fun getCurrentAssociatedNodeDisplayName(): String? {
    return nodeIdRepository.getNodeDisplayName()
  }

  // The associated device that has already enrolled.
  fun getEnrolledAssociatedNodeId(): String? {
    // The cast holds because isEnrolled has just seen an Enrolled status.
    return if (isEnrolled()) {
      (enrollmentStatus.value as EnrollmentStatus.Enrolled).enrolledAssociatedNodeId
    } else {
      null
    }
  }

  // Sets the node currently used for enrollment and its display name.
  fun setNode(nodeId: String, nodeDisplayName: String?) {
    nodeIdRepository.setNodeId(nodeId)
    nodeIdRepository.setNodeDisplayName(nodeDisplayName)
  }

  /**
   * Tries three sources in order: the stored name when the current node is the enrolled one, the
   * alias of a bonded Bluetooth device whose address maps to the enrolled node, then the display
   * name of a connected wearable node with that id.
   */
  suspend fun getEnrolledAssociatedDisplayName(): String? {
    val displayName = getCurrentAssociatedNodeDisplayName()
    if (!displayName.isNullOrEmpty() && isWatchEnrolled()) {
      // The current associated node is the enrolled node, return display name directly.
      return nodeIdRepository.getNodeDisplayName()
    }

    try {
      val bluetoothManager =
        context.getSystemService(BluetoothManager::class.java)
      val bluetoothAdapter = bluetoothManager?.adapter
      // The return inside forEach leaves the whole function, since forEach is inline; a lookup
      // failing for one device is logged and the loop moves on to the next.
      bluetoothAdapter?.bondedDevices?.forEach { device ->
        try {
          val nodeId = nodeClient.getNodeId(device.address).await()
          if (nodeId == getEnrolledAssociatedNodeId()) {
            val alias = device.alias
            if (!alias.isNullOrEmpty()) {
              return alias
            }
          }
        } catch (e: Exception) {
          logger.atError(
            "LeftBehindViewModel: Failed to get node id for ${device.address}",
            e
          )
        }
      }
    } catch (e: Exception) {
      logger.atError("LeftBehindViewModel: Failed to get enrolled bluetooth device name", e)
    }

    // If the connected nodes cannot be listed, the search ends with null.
    val connectedNodes =
      try {
        nodeClient.connectedNodes.await()
      } catch (e: Exception) {
        logger.atError("LeftBehindViewModel: Failed to get enrolled node display name", e)
        return null
      }

    try {
      connectedNodes.forEach { if (it.id == getEnrolledAssociatedNodeId()) return it.displayName }
    } catch (e: Exception) {
      logger.atError("LeftBehindViewModel: Failed to get enrolled node display name", e)
      return null
    }

    logger.atWarning(
      "LeftBehindViewModel: Failed to get enrolled node display name, no connected node matching enrolled node id"
    )
    return null
  }

  /**
   * Set directly rather than through update; the UI is expected to clear it through
   * onDialogCancelled.
   */
  fun showPermissionNeededDialog() {
    this._showLoadingIndicator.value = LoadingIndicatorStatus.ShowingPermissionNeededDialog
  }

  fun onDialogCancelled() {
    _showLoadingIndicator.update { LoadingIndicatorStatus.NotLoading }
  }

  fun setMultipleWatchEnrolling(on: Boolean) {
    _onMultipleWatchEnrolling.value = on
  }

  suspend fun checkLbrCapabilityStatus() {
    val hasCapability = hasLeftBehindReminderCapability()
    // Only two outcomes here, so None is never set again once this has run.
    _capabilityStatus.value =
      when {
        !hasCapability -> CapabilityStatus.NotSupported
        else -> CapabilityStatus.Ready
      }
  }

  fun isEnrolled(): Boolean {
    return enrollmentStatus.value is EnrollmentStatus.Enrolled
  }

  /**
   * A null nodeId counts as another watch whenever anything is enrolled.
   */
  fun isAlreadyEnrolledWithAnotherWatch(nodeId: String? = currentAssociatedNodeId): Boolean {
    return isEnrolled() && !isWatchEnrolled(nodeId)
  }

  // Returns true if another capable watch is enrolled. An enrolled watch without the capability is
  // unenrolled, and true is returned only if that unenrollment did not succeed.
  suspend fun checkExistingEnrolledWatchAndRemoveStaleDevice(nodeId: String?): Boolean {
    // Example: A enrolled, nodeId B continues; A enrolled, nodeId A, or nothing enrolled, returns
    // false.
    if (!isAlreadyEnrolledWithAnotherWatch(nodeId)) return false

    val enrolled = getEnrolledAssociatedNodeId() ?: return false

    if (hasLeftBehindReminderCapability(enrolled)) {
      logger.atInfo("LeftBehindViewModel: Capable enrolled watch exists, enrolledNodeId=$enrolled")
      return true
    }

    // The stale unenrollment is reported on its own, with willEnroll false and automatic as the
    // final method.
    val startTime = reportEnrollmentStateChangeUseCase.start()
    val result = enrollmentRepository.unenroll(enrolled)
    val enrollmentResult = result.toEnrollmentActionResult(false)
    val enrollmentType =
      if (enrollmentRecordDataRepo.hasBeenAutoEnrolled(enrolled)) {
        CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC
      } else {
        CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL
      }
    reportEnrollmentStateChangeUseCase.report(
      startTime,
      willEnroll = false,
      enrollmentResult,
      enrollmentType,
      CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC,
    )
    logger.atInfo("LeftBehindViewModel: Unenrolled stale enrolledNodeId=$enrolled result=$result")
    // True only when unenrolling the stale watch did not succeed, so the caller shows the
    // multiple-watch dialog instead of enrolling alongside it.
    return result != EnrollmentRepoResult.Success
  }

  /** Launch the Left Behind Reminder help link URL. */
  fun openLearnMoreLink(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)
    val link = context.getString(R.string.left_behind_reminder_learn_more_link)
    // HelpUtils adds its parameters to the help link before the view intent is sent.
    intent.setData(HelpUtils.uriWithAddedParameters(context, Uri.parse(link)))
    // NEW_TASK is needed because the given context may not be an Activity.
    intent.setFlags(
      Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    )

    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      logger.atError("LeftBehindViewModel: Unable to open help center URL. Error: $e")
    }
  }

  fun isWatchEnrolled(nodeId: String? = currentAssociatedNodeId): Boolean {
    // A null nodeId never counts as enrolled, even while some node is enrolled.
    return isEnrolled() && nodeId != null && nodeId == getEnrolledAssociatedNodeId()
  }

  /** Enrolls or unenrolls [nodeId] through the repository; a missing node id fails at once. */
  private suspend fun enrollJob(nodeId: String?, willEnroll: Boolean): EnrollmentActionResult {
    // Reached with a null id only on the enroll path, after the permission and other-watch checks
    // have passed.
    if (nodeId == null) return EnrollmentActionResult.MissingNodeId
    val result =
      if (willEnroll) enrollmentRepository.enroll(nodeId) else enrollmentRepository.unenroll(nodeId)
    // The repository result is mapped before it reaches the select in performEnrollOrUnenroll.
    return result.toEnrollmentActionResult(willEnroll)
  }

  /**
   * Shows the spinner once the request has taken [TIME_UNTIL_SPINNER_IS_SHOWN], then completes
   * after [TIMEOUT_AFTER_SPINNER_IS_SHOWN] more, which gives up on the request.
   */
  private suspend fun animateJob(willEnroll: Boolean) {
    // Timing example: a request done in 0.5 s never shows the spinner; one taking 3 s shows it
    // from 1 s on; at 6 s this completes and the timeout branch wins the select.
    delay(TIME_UNTIL_SPINNER_IS_SHOWN)
    logger.atInfo("LeftBehindViewModel: Showing spinner, isEnroll: $willEnroll")
    _showLoadingIndicator.value = LoadingIndicatorStatus.Loading
    delay(TIMEOUT_AFTER_SPINNER_IS_SHOWN)
  }

  /** Timeouts of the repository keep their cause for the report; other failures are Failed. */
  private fun EnrollmentRepoResult.toEnrollmentActionResult(wasEnrollRequest: Boolean) =
    when (this) {
      EnrollmentRepoResult.Success -> EnrollmentActionResult.Success
      // Each of the four timeout kinds is passed on as the cause of TimedOut, so the report can
      // tell them apart.
      EnrollmentRepoResult.Timeout,
      EnrollmentRepoResult.TimeoutAckOnline,
      EnrollmentRepoResult.TimeoutAckOffline,
      EnrollmentRepoResult.TimeoutAckUnknown -> EnrollmentActionResult.TimedOut(wasEnrollRequest, this)
      else -> EnrollmentActionResult.Failed(wasEnrollRequest, this)
    }

  private suspend fun hasLeftBehindReminderCapability(nodeId: String? = currentAssociatedNodeId): Boolean {
    val capability = "left_behind_reminder"
    // A null nodeId returns false without calling the capability checker.
    return nodeId != null && capabilityChecker(nodeId, capability)
  }

  companion object {
    /**
     * Together with the next constant this gives a 6 second total before the request is treated as
     * timed out.
     */
    private val TIME_UNTIL_SPINNER_IS_SHOWN: Duration = 1.toDuration(DurationUnit.SECONDS)
    private val TIMEOUT_AFTER_SPINNER_IS_SHOWN: Duration = 5.toDuration(DurationUnit.SECONDS)
  }
}
