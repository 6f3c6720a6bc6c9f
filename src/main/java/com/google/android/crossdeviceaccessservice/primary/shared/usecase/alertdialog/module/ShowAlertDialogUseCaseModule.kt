/*
 * Supplies the alert dialog use case typed as its interface, creating a new
 * ShowAlertDialogUseCaseImpl on every call instead of sharing one instance.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.module

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.ShowAlertDialogUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.impl.ShowAlertDialogUseCaseImpl

object ShowAlertDialogUseCaseModule {
    fun provideShowAlertDialogUseCase(): ShowAlertDialogUseCase {
        return ShowAlertDialogUseCaseImpl()
    }
}
