/*
 * Shows a full-screen, transparent loading overlay that cannot be cancelled, and switches it to
 * alert dialogs as the activity-shared view model's loading status changes. The status flow is
 * collected only while the view is resumed, and each status is mapped to a progress bar or to one
 * of three alerts. Every alert goes through showAlertDialog, which hides the progress bar,
 * dismisses the previous alert and keeps the new one in currentAlertDialog until the view is
 * destroyed. Button listeners report back to the view model, mostly through onDialogCancelled. The
 * companion finds the single instance by a fixed tag.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LoadingIndicatorStatus
import com.google.android.crossdeviceaccessservice.primary.shared.R as SharedR
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.ShowAlertDialogUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class LeftBehindLoadingDialogFragment : Hilt_LeftBehindLoadingDialogFragment() {
  /**
   * At most one alert is tracked here: it is replaced on each showAlertDialog call and cleared in
   * onDestroyView.
   */
  private var currentAlertDialog: androidx.appcompat.app.AlertDialog? = null
  /**
   * Scoped to the hosting activity, so status set by other screens of that activity drives this
   * overlay.
   */
  private val viewModel: LeftBehindViewModel by activityViewModels()

  @Inject lateinit var logger: Logger
  @Inject lateinit var showAlertDialogUseCase: ShowAlertDialogUseCase

  /**
   * Default negative action for every alert, including the permission dialog's Dismiss button.
   */
  private val defaultNegativeButtonListener =
    DialogInterface.OnClickListener { _, _ ->
      logger.atInfo("Did click negative button")
      viewModel.onDialogCancelled()
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.left_behind_loading_overlay, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below RESUMED and restarts when it resumes, so
      // dialogs are only built while the view exists.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.loadingIndicatorStatus.collect { indicatorStatus: LoadingIndicatorStatus? ->
          logger.atInfo("Collecting indicator status $indicatorStatus")
          when (indicatorStatus) {
            // Only makes the bar visible; any alert already open stays open.
            LoadingIndicatorStatus.Loading -> showLoading()
            is LoadingIndicatorStatus.ShowingErrorDialog -> showErrorDialog()
            is LoadingIndicatorStatus.ShowingMultipleWatchDialog -> showMultipleWatchDialog()
            is LoadingIndicatorStatus.ShowingPermissionNeededDialog -> showPermissionNeededDialog()
            // Null means no status has been set yet, and NotLoading closes the overlay from the
            // setting fragment, so the overlay stays as it is.
            LoadingIndicatorStatus.NotLoading, null -> {}
          }
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    dialog?.let {
      it.window?.apply {
        // Stretching the window and clearing its background lets the layout act as an overlay over
        // the whole screen.
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setBackgroundDrawableResource(android.R.color.transparent)
      }
      it.setCancelable(false)
      // Returning true consumes the back key so it never closes the dialog; other keys return
      // false and pass through.
      it.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }
    // Set on the fragment as well as on the dialog, so both stay non-cancellable.
    setCancelable(false)
  }

  override fun onDestroyView() {
    // Dismissed before super so the alert window does not outlive the fragment's view.
    currentAlertDialog?.dismiss()
    currentAlertDialog = null
    super.onDestroyView()
  }

  private fun showLoading() {
    getProgressBar().visibility = View.VISIBLE
  }

  private suspend fun showMultipleWatchDialog() {
    // A null name falls back to a generic label, so with both names null the message is built from
    // the two generic watch strings.
    val currentAssociatedBtNodeDisplayName =
      viewModel.getCurrentAssociatedNodeDisplayName()
        ?: getString(R.string.left_behind_reminder_current_watch)
    val otherAssociatedBtNodeDisplayName =
      viewModel.getEnrolledAssociatedDisplayName()
        ?: getString(R.string.left_behind_reminder_another_watch)

    val message =
      getString(
        R.string.left_behind_reminder_avoid_multi_watch_dialog,
        currentAssociatedBtNodeDisplayName,
        otherAssociatedBtNodeDisplayName,
      )
    showAlertDialog(
      message,
      positiveButtonTextId = R.string.confirm,
      positiveButtonListener =
        DialogInterface.OnClickListener { _, _ ->
          logger.atInfo("Did click positive button on multiple watch dialog")
          // The flag is set first, so it is already true when the cancel is handled.
          viewModel.setMultipleWatchEnrolling(true)
          viewModel.onDialogCancelled()
        },
    )
  }

  private fun showPermissionNeededDialog() {
    val message = getString(SharedR.string.permission_needed_dialog_message)
    val title = getString(SharedR.string.permission_needed_dialog_title)

    // The only alert with a title; the negative button is Dismiss and uses the default listener.
    showAlertDialog(
      message,
      title,
      SharedR.string.settings,
      DialogInterface.OnClickListener { _, _ ->
        logger.atInfo("Did click settings button on permission watch dialog")
        // requireContext throws if the fragment is detached by the time the button is tapped.
        val context = requireContext()
        openAppInfo(context)
        // Reported even when the settings screen could not be opened.
        viewModel.onDialogCancelled()
      },
      SharedR.string.dismiss,
    )
  }

  private fun showErrorDialog() {
    // Unlike the other alerts, the error alert appears only after the progress bar fades out.
    animateDialogTransition(getString(R.string.left_behind_reminder_enrollment_update_failed_toast))
  }

  private fun animateDialogTransition(message: String) {
    val progressBar = getProgressBar()
    progressBar
      .animate()
      .alpha(0f)
      .setDuration(200)
      .setListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            // The animation can end after the view is destroyed; without this check,
            // getProgressBar and requireContext would throw.
            if (view == null) return
            progressBar.visibility = View.GONE
            showAlertDialog(message)
          }
        }
      )
  }

  private fun showAlertDialog(
    message: String,
    title: String? = null,
    @StringRes positiveButtonTextId: Int? = null,
    positiveButtonListener: DialogInterface.OnClickListener? = null,
    @StringRes negativeButtonTextId: Int = R.string.left_behind_reminder_dialog_close,
    negativeButtonListener: DialogInterface.OnClickListener = defaultNegativeButtonListener,
  ): androidx.appcompat.app.AlertDialog {
    // Hides the bar for every alert, including those shown without the fade.
    getProgressBar().visibility = View.GONE
    this.currentAlertDialog?.dismiss()
    val useCase = showAlertDialogUseCase
    val context = requireContext()
    val dialog =
      useCase.invoke(
        context,
        message,
        title,
        positiveButtonTextId,
        positiveButtonListener,
        negativeButtonTextId,
        negativeButtonListener,
      )
    this.currentAlertDialog = dialog
    return dialog
  }

  /**
   * Throws IllegalStateException when there is no view or no view with this id.
   */
  private fun getProgressBar(): ProgressBar = requireView().requireViewById(R.id.lbr_progress_bar)

  private fun openAppInfo(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Targets this app's own details page through a package URI.
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    try {
      context.startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
      logger.atInfo("Could not open app info")
    }
  }

  companion object {
    /**
     * The same tag is used by getFragment, so these helpers find only fragments added here.
     */
    fun show(fragmentManager: FragmentManager) {
      LeftBehindLoadingDialogFragment().show(fragmentManager, "LeftBehindLoadingDialogFragment")
    }

    fun getFragment(fragmentManager: FragmentManager): LeftBehindLoadingDialogFragment? {
      return fragmentManager.findFragmentByTag("LeftBehindLoadingDialogFragment")
        as? LeftBehindLoadingDialogFragment
    }

    fun dismiss(fragmentManager: FragmentManager) {
      getFragment(fragmentManager)?.dismiss()
    }

    fun isShowing(fragmentManager: FragmentManager): Boolean {
      // DialogFragment.show commits asynchronously, so this can return false right after show
      // until the transaction runs.
      return getFragment(fragmentManager) != null
    }
  }
}
