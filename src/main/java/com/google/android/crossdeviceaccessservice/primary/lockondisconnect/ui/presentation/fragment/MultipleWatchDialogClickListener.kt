/*
 * Handles the multiple watch dialog's positive button by logging the click, setting multiple-watch
 * enrolling to true on the fragment's view model, then reporting the dialog as cancelled.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import android.content.DialogInterface

internal class MultipleWatchDialogClickListener(
  private val fragment: LockOnDisconnectLoadingDialogFragment
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    fragment.logger.atInfo("Did click positive button on multiple watch dialog")
    fragment.viewModel.setMultipleWatchEnrolling(true)
    fragment.viewModel.onDialogCancelled()
  }
}
