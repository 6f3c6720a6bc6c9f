package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel;

/** Hilt's view-model modules for UserConfirmationViewModel. */
public final class UserConfirmationViewModel_HiltModules {
  private UserConfirmationViewModel_HiltModules() {}

  public abstract static class KeyModule {
    /**
     * Always true. Only the presence of this entry matters, marking UserConfirmationViewModel as a
     * Hilt view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
