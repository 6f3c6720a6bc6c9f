/*
 * A full-screen, non-cancellable overlay shown during lock-on-disconnect enrollment, driven by the
 * shared activity view model's loadingIndicatorStatus flow. On start it collects that flow while
 * resumed and maps each status to either the progress bar or one of three alert dialogs. Every
 * dialog goes through showAlertDialog, which hides the progress bar and replaces whatever dialog
 * currentDialog holds, so only one is up at a time. Button clicks report back to the view model,
 * which then emits the next status. The companion looks the fragment up by a fixed tag so callers
 * can show, find or dismiss it.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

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

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LoadingIndicatorStatus
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel
import com.google.android.crossdeviceaccessservice.primary.shared.R as SharedR
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.ShowAlertDialogUseCase

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A [DialogFragment] used for providing loading indication on the enrollment flow.
 */
@AndroidEntryPoint
class LockOnDisconnectLoadingDialogFragment : Hilt_LockOnDisconnectLoadingDialogFragment() {

  @Inject lateinit var logger: Logger
  @Inject lateinit var showAlertDialogUseCase: ShowAlertDialogUseCase

  /**
   * Scoped to the activity, so this overlay sees the same status and enrollment data as the screen
   * that opened it.
   */
  private val viewModel: LockOnDisconnectViewModel by activityViewModels()
  /**
   * Kept so a new dialog can dismiss the previous one before it appears.
   */
  private var currentDialog: AlertDialog? = null
  private var statusCollectionJob: Job? = null

  /**
   * Looked up again on every access through requireView, so reading it after the view is destroyed
   * throws.
   */
  private val progressBar
    get() = requireView().requireViewById<ProgressBar>(R.id.lod_progress_bar)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.lock_on_disconnect_loading_overlay, container, false)
  }

  override fun onStart() {
    super.onStart()
    // Stretches the dialog window over the whole screen with a transparent background so the
    // inflated overlay covers the host screen.
    dialog?.let {
      it.window?.apply {
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setBackgroundDrawableResource(android.R.color.transparent)
      }
      it.setCancelable(false)
      // Returning true for the back key consumes it, so back never closes the overlay; any other
      // key returns false and is handled normally.
      it.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }
    isCancelable = false

    // onStart can run many times in one fragment's life, and without cancelling the old job each
    // run would add another collector, reacting to every status twice or more.
    statusCollectionJob?.cancel()
    statusCollectionJob = lifecycleScope.launch {
      // Collection pauses below RESUMED and restarts on resume, so a status emitted while paused
      // is handled once the fragment is back in front.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.loadingIndicatorStatus.collect {
          logger.atInfo("Collecting indicator status $it")
          when (it) {
            LoadingIndicatorStatus.Loading -> {
              showLoading()
            }
            is LoadingIndicatorStatus.ShowingErrorDialog -> {
              showErrorDialog()
            }
            is LoadingIndicatorStatus.ShowingMultipleWatchDialog -> {
              showMultipleWatchDialog()
            }
            is LoadingIndicatorStatus.ShowingPermissionNeededDialog -> {
              showPermissionNeededDialog()
            }
            // The settings fragment dismisses this dialog once the status is back to NotLoading.
            LoadingIndicatorStatus.NotLoading -> {}
          }
        }
      }
    }
  }

  private fun showLoading() {
    progressBar.visibility = View.VISIBLE
  }

  private suspend fun showMultipleWatchDialog() {
    // Either display name may be missing, and then a generic label from resources takes its place
    // in the message.
    val currentAssociatedNodeDisplayName =
      viewModel.currentAssociatedNodeDisplayName
        ?: getString(R.string.lock_on_disconnect_current_watch)
    val newAssociatedNodeDisplayName =
      viewModel.getEnrolledAssociatedDisplayName()
        ?: getString(R.string.lock_on_disconnect_another_watch)
    val msg =
      getString(
        R.string.lock_on_disconnect_avoid_multi_watch_dialog,
        currentAssociatedNodeDisplayName,
        newAssociatedNodeDisplayName
      )

    // Only the confirm button is set here; close falls back to the default negative listener.
    showAlertDialog(
      msg,
      positiveButtonText = R.string.confirm,
      positiveListener = { _, _ ->
        logger.atInfo("Did click positive button on multiple watch dialog")
        viewModel.setMultipleWatchEnrolling(true)
        viewModel.onDialogCancelled()
      }
    )
  }

  private fun showPermissionNeededDialog() {
    val msg = getString(SharedR.string.permission_needed_dialog_message)
    val title = getString(SharedR.string.permission_needed_dialog_title)
    val positiveButton = SharedR.string.settings
    val negativeButton = SharedR.string.dismiss
    showAlertDialog(
      msg = msg,
      title = title,
      positiveButtonText = positiveButton,
      positiveListener = { _, _ ->
        logger.atInfo("Did click settings button on permission watch dialog")
        openAppInfo(requireContext())
        viewModel.onDialogCancelled()
      },
      negativeButtonText = negativeButton
    )
  }

  private fun showErrorDialog() {
    val msg = getString(R.string.lock_on_disconnect_enrollment_update_timeout_dialog_message)
    // Unlike the other dialogs, the timeout error fades the progress bar out over 200 ms before
    // the dialog appears.
    animateDialogTransition(msg)
  }

  private fun animateDialogTransition(msg: String) {
    val fromView = progressBar
    fromView
      .animate()
      .alpha(0f)
      .setDuration(200)
      .setListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            // The view may be gone by the time the fade ends; going on would make
            // showAlertDialog's progressBar access throw.
            if (view == null) return
            fromView.visibility = View.GONE
            showAlertDialog(msg)
          }
        }
      )
  }

  private fun showAlertDialog(
    msg: String,
    title: String? = null,
    positiveButtonText: Int? = null,
    positiveListener: DialogInterface.OnClickListener? = null,
    negativeButtonText: Int = R.string.lock_on_disconnect_dialog_close,
    negativeListener: DialogInterface.OnClickListener? = defaultNegativeButtonListener
  ): AlertDialog {
    // Hides the bar at once, so dialogs that skip the fade still take the bar's place.
    progressBar.visibility = View.GONE
    // Closing the old dialog first stops dialogs stacking when statuses arrive back to back.
    currentDialog?.dismiss()

    currentDialog =
      showAlertDialogUseCase(
        context = requireContext(),
        message = msg,
        title = title,
        positiveButtonTextId = positiveButtonText,
        positiveButtonListener = positiveListener,
        negativeButtonTextId = negativeButtonText,
        negativeButtonListener = negativeListener
      )

    return currentDialog!!
  }

  /**
   * Opens the system app-details page for this app's own package so the user can grant the missing
   * permission.
   */
  private fun openAppInfo(context: Context) {
    val intent =
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
      }
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      logger.atInfo("Could not open app info")
    }
  }

  /**
   * Set while the fragment is constructed, so it is ready before any dialog can use it as the
   * default close action.
   */
  private val defaultNegativeButtonListener =
    DialogInterface.OnClickListener { _, _ ->
      logger.atInfo("Did click negative button")
      viewModel.onDialogCancelled()
    }

  companion object {
    /**
     * One tag is used both to add the fragment and to find it again, so these helpers see only
     * fragments shown through show.
     */
    private const val TAG = "LockOnDisconnectLoadingDialogFragment"

    fun show(supportFragmentManager: FragmentManager) {
      LockOnDisconnectLoadingDialogFragment().show(supportFragmentManager, TAG)
    }

    fun getFragment(
      supportFragmentManager: FragmentManager
    ): LockOnDisconnectLoadingDialogFragment? {
      val fragment = supportFragmentManager.findFragmentByTag(TAG)
      return fragment as? LockOnDisconnectLoadingDialogFragment
    }

    fun dismiss(supportFragmentManager: FragmentManager) {
      getFragment(supportFragmentManager)?.dismiss()
    }

    fun isShowing(supportFragmentManager: FragmentManager): Boolean {
      // True whenever a fragment with this tag is registered in the manager, whether or not its
      // dialog is visible at the moment.
      return getFragment(supportFragmentManager) != null
    }
  }
}
