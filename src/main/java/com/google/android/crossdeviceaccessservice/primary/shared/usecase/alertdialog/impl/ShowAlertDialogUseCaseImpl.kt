/*
 * Builds an AlertDialog from the caller's message, title and buttons, shows it at once, and
 * returns the visible dialog after making it non-cancelable.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.impl

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.ShowAlertDialogUseCase

class ShowAlertDialogUseCaseImpl() : ShowAlertDialogUseCase {
    override operator fun invoke(
        context: Context,
        message: String,
        title: String?,
        positiveButtonTextId: Int?,
        positiveButtonListener: DialogInterface.OnClickListener?,
        negativeButtonTextId: Int?,
        negativeButtonListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context).setMessage(message)
        if (title != null) {
            dialogBuilder.setTitle(title)
        }

        // A button is added only when both its text resource id and its listener are given; if
        // just one is passed, that button is left out without warning.
        if (negativeButtonTextId != null && negativeButtonListener != null) {
            dialogBuilder.setNegativeButton(negativeButtonTextId, negativeButtonListener)
        }
        if (positiveButtonTextId != null && positiveButtonListener != null) {
            dialogBuilder.setPositiveButton(positiveButtonTextId, positiveButtonListener)
        }
        val dialog = dialogBuilder.show()
        // This is applied to the shown dialog, so back presses and outside touches do not dismiss
        // it; with no buttons, only the caller's own dismiss closes it.
        dialog.setCancelable(false)
        return dialog
    }
}
