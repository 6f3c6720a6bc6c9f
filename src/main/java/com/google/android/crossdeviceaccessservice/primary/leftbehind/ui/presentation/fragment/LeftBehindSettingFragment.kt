/*
 * Drives the left-behind reminder settings screen. It inflates a preference XML, then binds flows
 * from an activity-scoped view model to a toggle, a device-selection row, a warning banner and a
 * loading dialog while the fragment is resumed. A tap on the toggle does not flip it directly. The
 * listener rejects the change and runs enroll or unenroll through the view model, and the checked
 * state is later set from shouldSetToggleOn. Each enrollment result goes to handleResult, which
 * shows a toast or requests the Bluetooth connect permission, and granting that permission retries
 * the enrollment.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.android.settingslib.widget.BannerMessagePreference
import com.android.settingslib.widget.FooterPreference
import com.android.settingslib.widget.preference.banner.R as BannerR
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.preference.LeftBehindReminderToggle
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.CapabilityStatus
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint(PreferenceFragmentCompat::class)
class LeftBehindSettingFragment : Hilt_LeftBehindSettingFragment() {
  @Inject lateinit var logger: Logger

  private val viewModel: LeftBehindViewModel by activityViewModels()
  /**
   * Registered at construction because AndroidX requires result launchers to be registered before
   * the fragment starts. A grant retries enrollment with no node argument, and a denial hands off
   * to the view model's permission dialog.
   */
  private val requestPermissionLauncher =
      registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
          lifecycleScope.launch { viewModel.performEnrollOrUnenroll() }
        } else {
          logger.atWarning("User does not grant permission, show permissionNeededDialog")
          viewModel.showPermissionNeededDialog()
        }
      }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.left_behind_preferences, rootKey)

    // The learn-more action asks the view model to open the link using the current context.
    getFooter().apply {
      setLearnMoreText(requireContext().getString(R.string.left_behind_reminder_learn_more_link_title))
      setLearnMoreAction { viewModel.openLearnMoreLink(requireContext()) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs only on a fresh creation, so a configuration change or state restore does not enroll a
    // second time. A missing activity or extra counts as false.
    if (savedInstanceState == null) {
      val shouldEnrollOnLaunch =
          activity
              ?.intent
              ?.getBooleanExtra(
                  "com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch",
                  false,
              )
              ?: false
      // Skips enrollment if the watch is already enrolled, so launching with the extra cannot
      // unenroll it.
      if (shouldEnrollOnLaunch && !viewModel.isWatchEnrolled()) {
        logger.atInfo("LeftBehindSettingFragment: Enroll feature on launch")
        lifecycleScope.launch { viewModel.performEnrollOrUnenroll() }
      }
    }

    lifecycleScope.launch {
      // The block restarts on every resume with new child coroutines and is cancelled when the
      // fragment leaves RESUMED. This means the capability check reruns and every collector
      // receives the current values again.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch { viewModel.checkLbrCapabilityStatus() }

        // checkNotNull throws IllegalStateException if the inflated XML has no preference with
        // this key.
        val leftBehindReminderToggle =
            checkNotNull(findPreference<LeftBehindReminderToggle>("left_behind_reminder_toggle"))

        launch {
          viewModel.capabilityStatus.collect { status ->
            leftBehindReminderToggle.isEnabled = isToggleEnabled(status)
          }
        }

        // Returning false rejects the user's change, so the checkbox never flips locally and its
        // state comes only from shouldSetToggleOn. The launch uses the repeatOnLifecycle scope, so
        // pausing cancels an enrollment that is still in flight.
        leftBehindReminderToggle.setOnPreferenceChangeListener { prefs, _ ->
          launch {
            try {
              // Disabled during the call to block repeated taps. The finally block turns it back
              // on even if the call throws or is cancelled.
              prefs.isEnabled = false
              val result = viewModel.performEnrollOrUnenroll()
              prefs.isEnabled = true

              handleResult(result)
            } finally {
              prefs.isEnabled = true
            }
          }
          false
        }

        launch { viewModel.shouldSetToggleOn.collect { shouldSet -> leftBehindReminderToggle.isChecked = (shouldSet) } }

        launch {
          // The device-selection row is shown only when the toggle should be on and a display name
          // exists. In every other case it is hidden.
          viewModel.shouldSetToggleOn.collect { shouldSet ->
            if (shouldSet) {
              val watchDisplayName = viewModel.getCurrentAssociatedNodeDisplayName()
              if (watchDisplayName != null) {
                logger.atInfo("Showing device selection $watchDisplayName")
                showDeviceSelection(watchDisplayName)
              } else {
                hideDeviceSelection()
              }
            } else {
              hideDeviceSelection()
            }
          }
        }

        // Show or dismiss the dialog.
        launch {
          viewModel.shouldShowDialog.collect { shouldShow ->
            logger.atInfo("ShouldShowDialog $shouldShow")
            if (shouldShow) {
              // A true value can arrive again when collection restarts on resume, so this check
              // stops a second loading dialog from being stacked.
              if (!LeftBehindLoadingDialogFragment.isShowing(parentFragmentManager)) {
                LeftBehindLoadingDialogFragment.show(parentFragmentManager)
              }
            } else {
              logger.atInfo("Dismissing dialog")
              LeftBehindLoadingDialogFragment.dismiss(parentFragmentManager)
            }
          }
        }

        // Only true values trigger enrolling. Being a StateFlow, only the latest value is
        // collected if several arrive before the collector consumes them.
        launch { viewModel.onMultipleWatchEnrolling.filter { isTrackingWatch -> isTrackingWatch }.collect { handleMultipleWatchEnrolling() } }
      }
    }
  }

  /**
   * NotSupported shows the warning banner and leaves the toggle disabled. Ready hides the banner
   * and enables the toggle. Any other status disables the toggle and leaves the banner as it was.
   */
  private suspend fun isToggleEnabled(status: CapabilityStatus): Boolean {
    var enableToggle = false
    when (status) {
      is CapabilityStatus.NotSupported -> {
        showDisabledBanner(
            R.string.left_behind_reminder_not_supported_message,
            R.string.left_behind_reminder_not_supported_title,
        )
      }
      is CapabilityStatus.Ready -> {
        hideDisabledBanner()
        enableToggle = true
      }
      else -> {}
    }
    return enableToggle
  }

  /**
   * Only Failed and PermissionCheckFailed lead to an action. Every other result is just logged.
   */
  private fun handleResult(result: EnrollmentActionResult) {
    logger.atInfo("Enroll had a result=$result")
    when (result) {
      is EnrollmentActionResult.Failed -> {
        showToast(R.string.left_behind_reminder_enrollment_update_failed_toast)
      }
      is EnrollmentActionResult.PermissionCheckFailed -> {
        requestPermissionLauncher.launch(android.Manifest.permission.BLUETOOTH_CONNECT)
      }
      else -> {}
    }
  }

  private fun showToast(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
  }

  /**
   * If another watch is already enrolled, enroll-or-unenroll first runs for that watch's node id.
   * It then runs for the current watch only if isEnrolled reports false. Finally the flag is
   * cleared, so a later true value can start the sequence again.
   */
  private suspend fun handleMultipleWatchEnrolling() {
    if (viewModel.isAlreadyEnrolledWithAnotherWatch()) {
      val enrolledAssociatedNodeId = viewModel.getEnrolledAssociatedNodeId()
      val result = viewModel.performEnrollOrUnenroll(enrolledAssociatedNodeId)
      handleResult(result)
    }
    if (!viewModel.isEnrolled()) {
      val result = viewModel.performEnrollOrUnenroll()
      handleResult(result)
    }
    viewModel.setMultipleWatchEnrolling(false)
  }

  /**
   * The title is optional. The negative button is set up only when both its text and its listener
   * are given, and the warning icon is always applied.
   */
  private fun showDisabledBanner(
      @StringRes summary: Int,
      @StringRes title: Int? = null,
      @StringRes negativeButtonText: Int? = null,
      onButtonClick: View.OnClickListener? = null,
  ) {
    getDisabledBanner().apply {
      isVisible = true
      title?.let { setTitle(it) }
      setSummary(summary)
      icon =
          ContextCompat.getDrawable(requireContext(), BannerR.drawable.ic_warning)
      if (negativeButtonText != null && onButtonClick != null) {
        setNegativeButtonText(negativeButtonText)
        setNegativeButtonVisible(true)
        setNegativeButtonOnClickListener(onButtonClick)
      }
    }
  }

  private fun showDeviceSelection(title: String) {
    getDeviceSelectionPreference().apply {
      isVisible = true
      setTitle(title)
    }
  }

  private fun hideDisabledBanner() {
    getDisabledBanner().apply { isVisible = false }
  }

  private fun hideDeviceSelection() {
    getDeviceSelectionPreference().apply { isVisible = false }
  }

  /**
   * checkNotNull throws if the banner key is not in the inflated XML.
   */
  private fun getDisabledBanner(): BannerMessagePreference {
    return checkNotNull(findPreference<BannerMessagePreference>(DISABLED_BANNER_PREFERENCE_KEY))
  }

  private fun getDeviceSelectionPreference(): Preference {
    return checkNotNull(findPreference<Preference>(DEVICE_SELECTION_PREFERENCE_KEY))
  }

  private fun getFooter(): FooterPreference {
    return checkNotNull(findPreference<FooterPreference>("lbr_footer"))
  }

  companion object {
    /**
     * These keys must match the preference keys in left_behind_preferences. They are exposed for
     * tests.
     */
    @VisibleForTesting const val DEVICE_SELECTION_PREFERENCE_KEY = "lbr_device_selection"
    @VisibleForTesting const val DISABLED_BANNER_PREFERENCE_KEY = "lbr_disabled_banner"
  }
}
