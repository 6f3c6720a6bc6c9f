/*
 * Backs the lock-on-disconnect settings screen for one associated watch. It works out whether the
 * feature can run from a capability check on the watch and from whether a device credential is
 * set. It combines that with the repository's enrollment status to drive the toggle.
 * performEnrollOrUnenroll either confirms the device credential before unenrolling, or checks
 * permission and the single-watch rule before enrolling. It then races the enrollment job against
 * a spinner timer, and the first to finish decides the result. A single loading-indicator state
 * flow carries the spinner and every dialog. Pause flags restored from the launching intent and
 * the saved bundle decide whether the pause dialog opens by itself, once.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceFragmentCompat
import com.android.settingslib.HelpUtils
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.ProcessEnrollmentOutcomeUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelExpirationAlarmUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PostPauseLoDNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.TriggerExpirationAlarmUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.UpdateDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget.PauseLoDDialog
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.usecase.biometricprompt.ShowBiometricPromptUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.NodeIdRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricManagerWrapper
import com.google.android.gms.wearable.NodeClient
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.tasks.await

/**
 * Most collaborators are injected use cases; the internal ones can be reached by other classes in
 * the same module.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class LockOnDisconnectViewModel(
  internal val logger: Logger,
  private val showBiometricPromptUseCase: ShowBiometricPromptUseCase,
  private val enrollmentRepository: EnrollmentRepository,
  private val nodeIdRepository: NodeIdRepository,
  private val nodeClient: NodeClient,
  internal val processEnrollmentOutcomeUseCase: ProcessEnrollmentOutcomeUseCase,
  private val biometricManagerWrapper: BiometricManagerWrapper,
  private val checkPermissionUseCase: CheckPermissionUseCase,
  internal val pauseLoDUseCase: PauseLoDUseCase,
  internal val postPauseLoDNotificationUseCase: PostPauseLoDNotificationUseCase,
  private val cancelPauseLoDNotificationUseCase: CancelPauseLoDNotificationUseCase,
  private val clearDurationUseCase: ClearDurationUseCase,
  private val getDurationUseCase: GetDurationUseCase,
  internal val updateDurationUseCase: UpdateDurationUseCase,
  internal val triggerExpirationAlarmUseCase: TriggerExpirationAlarmUseCase,
  private val cancelExpirationAlarmUseCase: CancelExpirationAlarmUseCase,
  private val capabilityChecker: CapabilityChecker,
) : ViewModel() {

  /**
   * Set only by restorePauseLoDStates when the launching action is the stop-pause one;
   * clearDurationIfRequested acts only while it is true.
   */
  private var askResumeLoD = false

  /**
   * Set only by restorePauseLoDStates when the launching action is the start-pause one; half of
   * the auto-show condition.
   */
  private var askShowPauseLoDDialog = false

  /**
   * Carried through the saved-instance bundle so a recreated screen does not open the pause dialog
   * a second time.
   */
  private var hasShownPauseLoDDialog = false

  /**
   * With no replay, a result emitted while nobody is collecting is lost, which is why the waiter
   * subscribes right after opening the prompt.
   */
  private val _biometricAuthenticationResult = MutableSharedFlow<Boolean>()
  private val biometricAuthenticationResult = _biometricAuthenticationResult.asSharedFlow()
  /**
   * One callback object serves every prompt this view model opens; each result is emitted from
   * viewModelScope because the callback methods cannot suspend.
   */
  private val authenticationCallback =
    object : BiometricPrompt.AuthenticationCallback() {
      // Cancellation by the user also arrives here, so it counts as a failed credential check.
      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        logger.atError("biometric authentication error: $errorCode $errString")
        viewModelScope.launch { _biometricAuthenticationResult.emit(false) }
      }

      override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        logger.atInfo("biometric authentication succeed")
        viewModelScope.launch { _biometricAuthenticationResult.emit(true) }
      }

      override fun onAuthenticationFailed() {
        // The prompt stays open for another attempt; only an error or a success ends the wait.
        logger.atInfo("biometric authentication failed")
      }
    }

  /**
   * Any value other than NotLoading makes the dialog host visible; the value chooses what it
   * shows.
   */
  internal val _showLoadingIndicator: MutableStateFlow<LoadingIndicatorStatus> =
    MutableStateFlow(LoadingIndicatorStatus.NotLoading)
  val loadingIndicatorStatus = _showLoadingIndicator.asStateFlow()

  /**
   * Collected eagerly so the value is current before any UI subscribes. It starts at false. The
   * loading dialog shows the spinner and every dialog, so any status but NotLoading shows it.
   */
  val shouldShowDialog: StateFlow<Boolean> =
    LoadingIndicatorFlow(_showLoadingIndicator)
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  /**
   * Stays None, so the toggle reads off, until checkLoDCapabilityStatus has run.
   */
  private val _capabilityStatus = MutableStateFlow<CapabilityStatus>(CapabilityStatus.None)
  val capabilityStatus: StateFlow<CapabilityStatus> = _capabilityStatus.asStateFlow()

  private val _onMultipleWatchEnrolling = MutableStateFlow(false)

  val onMultipleWatchEnrolling = _onMultipleWatchEnrolling.asStateFlow()

  private val enrollmentStatus: StateFlow<EnrollmentStatus> = enrollmentRepository.enrollmentStatusFlow

  /**
   * Cold combined flow that is re-evaluated for each collector. For example, Ready with Enrolled
   * gives true, Ready with any other status gives false, and None or NotSupported give false
   * whatever the enrollment is.
   */
  val shouldSetLoDToggleOn =
    combine(_capabilityStatus, enrollmentStatus) { capStatus, enrollStatus ->
      when (capStatus) {
        is CapabilityStatus.None -> false
        is CapabilityStatus.NotSupported -> false
        is CapabilityStatus.NeedsLskfSetup -> true
        is CapabilityStatus.Ready -> {
          // Any enrolled watch turns the toggle on, not only the one currently associated.
          when (enrollStatus) {
            is EnrollmentStatus.Enrolled -> true
            else -> false
          }
        }
      }
    }

  init {
    // The collector lives until viewModelScope is cancelled. The outcome of an enroll or unenroll
    // is processed where it completes (EnrollmentOutcomeHandler).
    viewModelScope.launch { collectPauseDialogStates() }
  }

  /**
   * Read from the repository on each access, so it reflects the last setNodeId call.
   */
  internal val currentAssociatedNodeId: String?
    get() = nodeIdRepository.getNodeId()

  val currentAssociatedNodeDisplayName: String?
    get() = nodeIdRepository.getNodeDisplayName()

  /**
   * The cast relies on the isEnrolled check just before it; any other status gives null.
   */
  fun getEnrolledAssociatedNodeId(): String? =
    if (isEnrolled()) {
      (enrollmentStatus.value as EnrollmentStatus.Enrolled).enrolledAssociatedNodeId
    } else {
      null
    }

  // Should show only if the fragment is launched from intent (either initiated from resume
  // notification or start notification) and hasn't been shown, because it should show once.
  private val shouldAutoShowPauseLoDDialog: Boolean
    get() = !hasShownPauseLoDDialog && askShowPauseLoDDialog

  fun setNodeId(nodeId: String) {
    nodeIdRepository.setNodeId(nodeId)
  }

  fun setNodeDisplayName(nodeDisplayName: String?) {
    nodeIdRepository.setNodeDisplayName(nodeDisplayName)
  }

  /**
   * Matches the enrolled node id against the currently connected nodes. The result is null when
   * nothing is enrolled, when the enrolled watch is not connected, or when the lookup throws.
   */
  suspend fun getEnrolledAssociatedDisplayName(): String? =
    try {
      nodeClient
        .getConnectedNodes()
        .await()
        .find { it.id == getEnrolledAssociatedNodeId() }
        ?.displayName
    } catch (e: Exception) {
      null
    }

  /**
   * The dialog host reacts to this status through shouldShowDialog.
   */
  fun showPermissionNeededDialog() {
    _showLoadingIndicator.value = LoadingIndicatorStatus.ShowingPermissionNeededDialog
  }

  /**
   * Returns the host to its hidden state whichever dialog was open.
   */
  fun onDialogCancelled() {
    _showLoadingIndicator.update { LoadingIndicatorStatus.NotLoading }
  }

  fun setMultipleWatchEnrolling(isMultipleWatchEnrolling: Boolean) {
    _onMultipleWatchEnrolling.value = isMultipleWatchEnrolling
  }

  /**
   * Must run before the toggle can read on; the checks run in order. A missing node id or a
   * missing capability gives NotSupported, and the credential check is skipped.
   */
  suspend fun checkLoDCapabilityStatus() {
    if (!hasLockOnDisconnectCapability()) {
      _capabilityStatus.value = CapabilityStatus.NotSupported
      return
    }
    if (!isDeviceLskfEnrolled()) {
      // Without LSKF lock on disconnect can't stay on, so unenroll any enrolled watch.
      unenrollForAll()
      _capabilityStatus.value = CapabilityStatus.NeedsLskfSetup
    } else {
      _capabilityStatus.value = CapabilityStatus.Ready
    }
  }

  /**
   * The direction comes from the current enrollment. If associatedNodeId is the enrolled watch,
   * the call disables (unenrolls); otherwise it enables (enrolls), even when a different watch is
   * enrolled, which the multi-watch check then stops.
   */
  suspend fun performEnrollOrUnenroll(
    fragment: Fragment,
    associatedNodeId: String? = currentAssociatedNodeId,
  ): EnrollmentActionResult {
    val isToEnroll = !isWatchEnrolled(associatedNodeId)
    return try {
      val disableLoD = !isToEnroll
      if (disableLoD) {
        logger.atInfo("Showing confirm device credentials")
        // disabling lock on disconnect-- need to confirm device credential
        showBiometricPromptUseCase.invoke(fragment, authenticationCallback)

        // The shared flow has no replay, so only a result emitted after this call subscribes is
        // seen. A rejected attempt keeps the prompt open, so only an error or a success ends the
        // wait.
        val checkResult = biometricAuthenticationResult.first()
        logger.atInfo("Done showing confirm device credentials with success $checkResult")
        if (!checkResult) {
          logger.atInfo("User failed to enter credentials, not turning off credential")
          return EnrollmentActionResult.CredentialCheckFailed
        }
      } else {
        // enable lock on disconnect
        if (!checkPermissionUseCase.invoke(Manifest.permission.BLUETOOTH_CONNECT)) {
          logger.atInfo("Permission check failed, requesting permission first.")
          return EnrollmentActionResult.PermissionCheckFailed
        }

        // Only one watch may be enrolled, so enrolling a second one shows a dialog instead of
        // replacing the first.
        if (isAlreadyEnrolledWithAnotherWatch(associatedNodeId)) {
          logger.atInfo(
            "There is already another watch enrolled, showing " +
              "dialog to lead users to unenroll that first"
          )
          _showLoadingIndicator.update { LoadingIndicatorStatus.ShowingMultipleWatchDialog }
          return EnrollmentActionResult.AttemptEnrollMultiWatchShowingDialog
        }
      }

      // Launched in viewModelScope rather than in the caller's coroutine, so the job is tied to
      // the view model's lifetime.
      val enrollAsync = viewModelScope.async {
        EnrollAction(associatedNodeId, this@LockOnDisconnectViewModel, disableLoD, isToEnroll)()
      }

      // Shows the spinner only if the toggle takes longer than TIME_UNTIL_SPINNER_IS_SHOWN, and
      // gives up once it has been shown for TIMEOUT_AFTER_SPINNER_IS_SHOWN.
      val animateAsync = viewModelScope.async {
        SpinnerAnimation(this@LockOnDisconnectViewModel, isToEnroll).run()
      }

      // Whichever job completes first wins. A finished enrollment goes to EnrollmentOutcomeHandler
      // along with the spinner job. A finished spinner means a timeout, and its result is cast to
      // TimedOut and handed to showEnrollTimeoutErrorDialog along with the still-running
      // enrollment job.
      val result =
        select<EnrollmentActionResult> {
          enrollAsync.onAwait {
            EnrollmentOutcomeHandler(animateAsync, this@LockOnDisconnectViewModel, disableLoD, isToEnroll)
              .run(it)
          }
          animateAsync.onAwait {
            showEnrollTimeoutErrorDialog(
              it as EnrollmentActionResult.TimedOut,
              enrollAsync,
              this@LockOnDisconnectViewModel,
              disableLoD,
            )
          }
        }

      logger.atInfo("Returning enroll result $result")
      result
    } catch (e: CancellationException) {
      logger.atInfo("Toggle cancelled, resetting indicator status")
      _showLoadingIndicator.update { LoadingIndicatorStatus.NotLoading }
      if (!currentCoroutineContext().isActive) throw e
      EnrollmentActionResult.Failed(isToEnroll)
    }
  }

  /**
   * Reads the current status value without suspending.
   */
  fun isEnrolled() = enrollmentStatus.value is EnrollmentStatus.Enrolled

  /**
   * Example: with "A" enrolled, "B" gives true and "A" gives false. A null id gives true whenever
   * anything is enrolled.
   */
  fun isAlreadyEnrolledWithAnotherWatch(associatedNodeId: String? = currentAssociatedNodeId) =
    isEnrolled() && !isWatchEnrolled(associatedNodeId)

  /**
   * A null id never matches, so it always gives false.
   */
  fun isWatchEnrolled(associatedNodeId: String? = currentAssociatedNodeId) =
    isEnrolled() && associatedNodeId != null && associatedNodeId == getEnrolledAssociatedNodeId()

  /**
   * A missing node id counts as no capability.
   */
  private suspend fun hasLockOnDisconnectCapability(): Boolean {
    return currentAssociatedNodeId?.let {
      capabilityChecker.invoke(it, "lock_on_disconnect")
    } ?: false
  }

  /**
   * Success for DEVICE_CREDENTIAL means a PIN, pattern or password is set.
   */
  private fun isDeviceLskfEnrolled(): Boolean {
    return biometricManagerWrapper.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) ==
      BiometricManager.BIOMETRIC_SUCCESS
  }

  /**
   * Returns the repository's success flag unchanged.
   */
  private suspend fun enroll(associatedNodeId: String): Boolean {
    logger.atInfo("Enroll node $associatedNodeId")
    return enrollmentRepository.enroll(associatedNodeId)
  }

  /**
   * Returns true when nothing is enrolled, because null differs from false. Otherwise it returns
   * the unenroll result for the enrolled watch.
   */
  private suspend fun unenrollForAll(): Boolean {
    return getEnrolledAssociatedNodeId()?.let { unenroll(it) } != false
  }

  /**
   * Pause state is cleared only after a successful unenroll, so a failed unenroll leaves any pause
   * in place.
   */
  private suspend fun unenroll(associatedNodeId: String): Boolean {
    logger.atInfo("Unenroll node $associatedNodeId")
    val unenrollSuccessful = enrollmentRepository.unenroll(associatedNodeId)
    if (unenrollSuccessful) {
      logger.atInfo("Unenroll successful, clearing pause duration")
      clearDuration()
    }
    return unenrollSuccessful
  }

  /**
   * Maps the direction flag to the call: true unenrolls and false enrolls the given node.
   */
  internal suspend fun toggleInternal(disableLoD: Boolean, associatedNodeId: String): Boolean {
    return if (disableLoD) {
      unenroll(associatedNodeId)
    } else {
      enroll(associatedNodeId)
    }
  }

  /**
   * A null action leaves both flags as they were. Any non-null action sets both, so an unrelated
   * action clears them. A missing key in the bundle restores false.
   */
  fun restorePauseLoDStates(intentAction: String? = null, savedInstanceState: Bundle? = null) {
    intentAction?.let {
      askShowPauseLoDDialog = it == "ACTION_START_PAUSE_LOCK_ON_DISCONNECT"
      askResumeLoD = it == "ACTION_STOP_PAUSE_LOCK_ON_DISCONNECT"
    }

    savedInstanceState?.let {
      hasShownPauseLoDDialog = it.getBoolean("has_pause_lod_dialog_auto_shown", false)
    }
  }

  // Save whether pause LoD dialog has been shown or not in case screen rotation to avoid showing
  // dialog twice.
  fun savePauseLoDStates(outState: Bundle) {
    // Uses the same key restorePauseLoDStates reads back.
    outState.putBoolean("has_pause_lod_dialog_auto_shown", hasShownPauseLoDDialog)
  }

  /**
   * Clears the pause only when the screen was opened with the stop-pause action.
   */
  suspend fun clearDurationIfRequested() {
    if (!askResumeLoD) {
      return
    }
    clearDuration()
  }

  /**
   * Removes the stored duration, then the pause notification, then the expiration alarm.
   */
  suspend fun clearDuration() {
    clearDurationUseCase.invoke()
    cancelPauseLoDNotificationUseCase.invoke()
    cancelExpirationAlarmUseCase.invoke()
  }

  /**
   * The flag is set after showing, so later calls in this instance, and after a save and restore,
   * do nothing.
   */
  fun autoShowPauseLoDDialogIfRequested(fragment: Fragment) {
    // Show dialog if needed.
    if (!shouldAutoShowPauseLoDDialog) {
      return
    }
    showPauseLoDDialog(fragment)
    hasShownPauseLoDDialog = true
  }

  /**
   * The dialog is shown from a callback passed to the pause use case, so that use case decides
   * when or whether it opens.
   */
  fun showPauseLoDDialog(fragment: Fragment) {
    pauseLoDUseCase.invoke {
      PauseLoDDialog().show(fragment.parentFragmentManager, "PauseLoDDialog")
    }
  }

  /**
   * Runs from init for the view model's lifetime; the collector is given this view model.
   */
  private suspend fun collectPauseDialogStates() {
    // An authenticated pause is stored, notified and armed; the other states need nothing here.
    pauseLoDUseCase.state.collect(PauseDialogStateCollector(this))
  }

  /**
   * The caller's coroutine stays suspended here, so it should be a scope that ends with the
   * preference screen.
   */
  suspend fun updatePausePreference(preferenceFragment: PreferenceFragmentCompat) {
    // Suspends for as long as the duration flow stays active. Each duration rewrites the
    // preference.
    getDurationUseCase.invoke().collect(PausePreferenceCollector(preferenceFragment))
  }

  /**
   * The help URI gets extra parameters from HelpUtils before launch. NEW_TASK allows starting from
   * a context that is not an activity. Having no app to handle the link is logged rather than
   * thrown.
   */
  fun openLearnMoreLink(context: Context) {
    val helpUrl = context.getString(R.string.lock_on_disconnect_learn_more_link)
    val intent = Intent(Intent.ACTION_VIEW, HelpUtils.uriWithAddedParameters(context, Uri.parse(helpUrl)))
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      logger.atError("Unable to open help center URL. Error: $e")
    }
  }

  /**
   * Timing for the spinner race in performEnrollOrUnenroll. Going by the comment there, a toggle
   * times out about 1 + 4 = 5 seconds after it starts.
   */
  companion object {
    internal val TIME_UNTIL_SPINNER_IS_SHOWN = 1.toDuration(DurationUnit.SECONDS)
    internal val TIMEOUT_AFTER_SPINNER_IS_SHOWN = 4.toDuration(DurationUnit.SECONDS)
  }
}
