/*
 * Provides ShowAlertDialogUseCase, which needs no dependencies, so create always returns the one
 * factory held in InstanceHolder. Both get and the static provideShowAlertDialogUseCase ask the
 * module object for a use case. If the module returns null, they throw a NullPointerException
 * rather than passing null on.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.module;

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.alertdialog.ShowAlertDialogUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowAlertDialogUseCaseModule_ProvideShowAlertDialogUseCaseFactory implements Factory<ShowAlertDialogUseCase> {
  @Override
  public ShowAlertDialogUseCase get() {
    return provideShowAlertDialogUseCase();
  }

  public static ShowAlertDialogUseCaseModule_ProvideShowAlertDialogUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowAlertDialogUseCase provideShowAlertDialogUseCase() {
    return Preconditions.checkNotNullFromProvides(ShowAlertDialogUseCaseModule.INSTANCE.provideShowAlertDialogUseCase());
  }

  private abstract static class InstanceHolder {
    static final ShowAlertDialogUseCaseModule_ProvideShowAlertDialogUseCaseFactory INSTANCE = new ShowAlertDialogUseCaseModule_ProvideShowAlertDialogUseCaseFactory();
  }
}
