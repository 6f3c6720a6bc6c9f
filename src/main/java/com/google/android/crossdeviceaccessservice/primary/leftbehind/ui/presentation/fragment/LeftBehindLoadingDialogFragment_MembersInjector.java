/*
 * Static helpers that set the loading dialog fragment's logger and alert-dialog use case by
 * assigning them directly to its fields.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.ShowAlertDialogUseCase;

public abstract class LeftBehindLoadingDialogFragment_MembersInjector {
  public static void injectLogger(LeftBehindLoadingDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectShowAlertDialogUseCase(LeftBehindLoadingDialogFragment instance,
      ShowAlertDialogUseCase showAlertDialogUseCase) {
    // Assigns without any null check, and a second call replaces the earlier use case.
    instance.showAlertDialogUseCase = showAlertDialogUseCase;
  }
}
