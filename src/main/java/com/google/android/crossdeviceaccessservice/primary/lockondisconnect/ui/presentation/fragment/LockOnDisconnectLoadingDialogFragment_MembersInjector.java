/*
 * Static setters that store the loading dialog's logger and alert-dialog use case straight into
 * its fields. The two are independent of each other, neither checks its argument, and a second
 * call simply overwrites the value the first one left.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.ShowAlertDialogUseCase;

/** The setters assign the dialog's fields directly, so those fields cannot be private. */
public abstract class LockOnDisconnectLoadingDialogFragment_MembersInjector {
  public static void injectLogger(LockOnDisconnectLoadingDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectShowAlertDialogUseCase(LockOnDisconnectLoadingDialogFragment instance,
      ShowAlertDialogUseCase showAlertDialogUseCase) {
    instance.showAlertDialogUseCase = showAlertDialogUseCase;
  }
}
