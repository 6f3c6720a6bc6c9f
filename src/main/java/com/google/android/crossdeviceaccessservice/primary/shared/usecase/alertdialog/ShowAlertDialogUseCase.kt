/*
 * Declares a callable that builds and shows an alert dialog from a message, an optional title and
 * optional buttons, and returns the dialog already on screen.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

interface ShowAlertDialogUseCase {
    operator fun invoke(
        context: Context,
        message: String,
        title: String?,
        positiveButtonTextId: Int?,
        positiveButtonListener: DialogInterface.OnClickListener?,
        negativeButtonTextId: Int?,
        negativeButtonListener: DialogInterface.OnClickListener?
    ): AlertDialog
}
