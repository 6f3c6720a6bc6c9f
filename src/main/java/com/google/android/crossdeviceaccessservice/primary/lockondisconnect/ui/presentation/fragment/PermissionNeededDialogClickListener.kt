/*
 * Handles the permission dialog's settings button by logging the click, calling the fragment's
 * openAppInfo with its context, then reporting the dialog as cancelled to the view model.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import android.content.DialogInterface

internal class PermissionNeededDialogClickListener(
  private val fragment: LockOnDisconnectLoadingDialogFragment
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    fragment.logger.atInfo(
      "Did click settings button on permission watch dialog",
    )
    // requireContext throws if the fragment is no longer attached to a context.
    val context = fragment.requireContext()
    fragment.openAppInfo(context)
    fragment.viewModel.onDialogCancelled()
  }
}
