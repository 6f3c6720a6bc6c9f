/*
 * Settings screen for the lock-on-disconnect feature: it inflates its preferences from XML, then
 * hands enrollment work to an activity-scoped view model and turns the returned results into
 * toasts or a Bluetooth-connect permission request. During onCreate it may enroll right away when
 * the launching intent asks for it, runs a one-time pause cleanup, and re-runs setUpPreferences
 * each time the screen is resumed. Preference accessors look their node up by key on every read,
 * so they only work after onCreatePreferences has inflated the XML. Capability status decides
 * whether a warning banner is shown and whether the toggle is enabled.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.android.settingslib.widget.BannerMessagePreference
import com.android.settingslib.widget.FooterPreference
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelExpirationAlarmUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.CapabilityStatus
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** [PreferenceFragmentCompat] for Lock on Disconnect feature. */
@AndroidEntryPoint
class LockOnDisconnectSettingFragment : Hilt_LockOnDisconnectSettingFragment() {

  @Inject lateinit var biometricManagerWrapper: BiometricManagerWrapper
  @Inject lateinit var checkPermissionUseCase: CheckPermissionUseCase
  @Inject lateinit var clearDurationUseCase: ClearDurationUseCase
  @Inject lateinit var cancelExpirationAlarmUseCase: CancelExpirationAlarmUseCase
  @Inject lateinit var cancelPauseLoDNotificationUseCase: CancelPauseLoDNotificationUseCase
  @Inject lateinit var logger: Logger

  /**
   * Scoped to the host activity, so it outlives configuration changes and is shared with the
   * activity's other fragments.
   */
  internal val viewModel: LockOnDisconnectViewModel by activityViewModels()

  /**
   * Registered as a property initializer so registration happens before the fragment is created,
   * as the Activity Result API requires. A grant re-runs enrollment and feeds the new result back
   * into handleResult, which may ask again; a denial only shows a toast.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
      if (isGranted) {
        logger.atInfo(
          "LockOnDisconnectSettingFragment: Permission is granted by the user. Running enroll."
        )
        // A grant retries the enroll action. Its result is passed to handleResult here.
        lifecycleScope.launch { handleResult(viewModel.performEnrollOrUnenroll(fragment = this@LockOnDisconnectSettingFragment)) }
      } else {
        logger.atWarning(
          "LockOnDisconnectSettingFragment: Permission is denied by the user. Enroll action is not persisted."
        )
        showToast(R.string.lock_on_disconnect_permission_failed_toast)
      }
    }

  /**
   * Every key-based accessor below depends on this inflation having happened first, or its
   * checkNotNull throws.
   */
  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.lock_on_disconnect_preferences, rootKey)

    footerPreference.apply {
      setLearnMoreText(requireContext().getString(R.string.lock_on_disconnect_learn_more_link_title))
      setLearnMoreAction {
        val helpIntent =
          Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/accounts?p=lock_on_disconnect"))
        startActivity(helpIntent)
      }
    }
  }

  /**
   * The inner launch and repeatOnLifecycle run side by side: clearing the duration and updating
   * the pause preference happen once per onCreate, while setUpPreferences restarts on each resume
   * and is cancelled when the screen drops below RESUMED.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only enroll on launch if starting a fresh instance.
    if (savedInstanceState == null) {
      enrollOnLaunchIfNeeded()
    }
    lifecycleScope.launch {
      launch {
        viewModel.clearDurationIfRequested()
        viewModel.updatePausePreference(this@LockOnDisconnectSettingFragment)
      }
      // The preferences' listeners and collectors run while the screen is resumed.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        setUpPreferences(this@LockOnDisconnectSettingFragment, savedInstanceState)
      }
    }
  }

  /**
   * Pause states go into the same bundle that comes back as savedInstanceState, which onCreate
   * passes to setUpPreferences after recreation.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    viewModel.savePauseLoDStates(outState)
  }


  /**
   * A missing activity or missing extra both fall back to false. The isWatchEnrolled check means a
   * launch request is ignored when already enrolled. Here the enrollment result is discarded
   * rather than passed to handleResult.
   */
  private fun enrollOnLaunchIfNeeded() {
    val shouldEnrollOnLaunch =
      activity?.intent?.getBooleanExtra(
        "com.google.android.crossdeviceaccessservice.lockondisconnect.should.enroll.on.launch",
        false
      ) ?: false

    if (shouldEnrollOnLaunch) {
      if (!viewModel.isWatchEnrolled()) {
        logger.atInfo("LockOnDisconnectSettingFragment: Enroll feature on launch")
        // Coroutine is needed to call suspend functions from viewmodel.
        lifecycleScope.launch { viewModel.performEnrollOrUnenroll(fragment = this@LockOnDisconnectSettingFragment) }
      }
    }
  }

  /**
   * Hides the location category unconditionally; nothing here makes it visible.
   */
  suspend fun showOrHideLocationCategory() {
    locationCategory.isVisible = false
  }

  /**
   * Returns whether the toggle may be enabled. NotSupported shows a titled banner and
   * NeedsLskfSetup shows a banner with a button. Both return false. Any other status hides the
   * banner and returns true.
   */
  suspend fun isToggleEnabled(status: CapabilityStatus): Boolean {
    return when (status) {
      is CapabilityStatus.NotSupported -> {
        // The second positional argument lands in titleResId, so this banner has a title but no
        // button.
        showDisabledBanner(
          R.string.lock_on_disconnect_not_supported_message,
          R.string.lock_on_disconnect_not_supported_title
        )
        false
      }
      is CapabilityStatus.NeedsLskfSetup -> {
        // The button opens the Safety Center screen filtered to the lock-screen sources group.
        showDisabledBanner(
          messageResId = R.string.lock_on_disconnect_set_up_biometric_message,
          buttonTextResId = R.string.lock_on_disconnect_set_up_biometric_button,
          onClickListener = {
            val intent = Intent("android.intent.action.SAFETY_CENTER")
            intent.putExtra(
              "android.safetycenter.extra.SAFETY_SOURCES_GROUP_ID", "AndroidLockScreenSources")
            startActivity(intent)
          }
        )
        false
      }
      else -> {
        hideDisabledBanner()
        true
      }
    }
  }

  /**
   * Results other than the three failures listed here, such as success, need no UI feedback. A
   * permission failure starts the Bluetooth-connect request, whose callback retries enrollment.
   */
  internal fun handleResult(result: EnrollmentActionResult) {
    logger.atInfo("Enroll had a result=$result")
    when (result) {
      is EnrollmentActionResult.CredentialCheckFailed -> {
        showToast(R.string.lock_on_disconnect_credential_failed_toast)
      }
      is EnrollmentActionResult.Failed -> {
        showToast(R.string.lock_on_disconnect_enrollment_update_failed_toast)
      }
      is EnrollmentActionResult.PermissionCheckFailed -> {
        requestPermissionLauncher.launch(android.Manifest.permission.BLUETOOTH_CONNECT)
      }
      else -> {}
    }
  }

  private fun showToast(messageResId: Int) {
    Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show()
  }

  /**
   * First unenrolls the other watch by passing its associated node ID, then enrolls this one if
   * still not enrolled. Each step's result goes through handleResult. The multiple-watch flag is
   * cleared unless one of the calls throws.
   */
  suspend fun handleMultipleWatchEnrolling() {
    // Unenroll the watch that is already enrolled, then enroll this one.
    if (viewModel.isAlreadyEnrolledWithAnotherWatch()) {
      val result = viewModel.performEnrollOrUnenroll(
        fragment = this@LockOnDisconnectSettingFragment,
        associatedNodeId = viewModel.getEnrolledAssociatedNodeId()
      )
      handleResult(result)
    }

    if (!viewModel.isEnrolled()) {
      val result = viewModel.performEnrollOrUnenroll(fragment = this@LockOnDisconnectSettingFragment)
      handleResult(result)
    }
    viewModel.setMultipleWatchEnrolling(false)
  }

  /**
   * The title is set only when titleResId is given. The negative button is configured only when
   * both its text and its listener are supplied.
   */
  private fun showDisabledBanner(
    messageResId: Int,
    titleResId: Int? = null,
    buttonTextResId: Int? = null,
    onClickListener: View.OnClickListener? = null
  ) {
    bannerPreference.apply {
      isVisible = true
      titleResId?.let { setTitle(it) }
      setSummary(messageResId)
      icon = ContextCompat.getDrawable(
        requireContext(),
        com.android.settingslib.widget.preference.banner.R.drawable.ic_warning
      )
      if (buttonTextResId != null && onClickListener != null) {
        setNegativeButtonText(buttonTextResId)
        setNegativeButtonVisible(true)
        setNegativeButtonOnClickListener(onClickListener)
      }
    }
  }

  fun showDeviceSelection(title: String) {
    deviceSelectionPreference.apply {
      isVisible = true
      setTitle(title)
    }
  }

  fun hideDeviceSelection() {
    deviceSelectionPreference.isVisible = false
  }

  private fun hideDisabledBanner() {
    bannerPreference.isVisible = false
  }

  /**
   * Each accessor searches the inflated preference tree on every read and throws
   * IllegalStateException if the key is absent from lock_on_disconnect_preferences.
   */
  private val deviceSelectionPreference: Preference
    get() = checkNotNull(findPreference(LOD_DEVICE_SELECTION_KEY))

  private val bannerPreference: BannerMessagePreference
    get() = checkNotNull(findPreference(DISABLED_BANNER_KEY))

  private val locationCategory: PreferenceCategory
    get() = checkNotNull(findPreference(LOCATION_CATEGORY_KEY))

  internal val moreSettingsCategory: PreferenceCategory
    get() = checkNotNull(findPreference(MORE_SETTINGS_CATEGORY_KEY))

  private val footerPreference: FooterPreference
    get() = checkNotNull(findPreference(FOOTER_PREFERENCE_KEY))

  /**
   * These keys must match the android:key values in the preferences XML for the accessors above to
   * find their nodes.
   */
  companion object {
    private const val LOD_DEVICE_SELECTION_KEY: String = "lod_device_selection"
    private const val DISABLED_BANNER_KEY: String = "disabled_banner"
    private const val LOCATION_CATEGORY_KEY: String = "trusted_location_category"
    private const val MORE_SETTINGS_CATEGORY_KEY: String = "lock_on_disconnect_more_options_category"
    private const val FOOTER_PREFERENCE_KEY: String = "lod_footer"
  }
}
