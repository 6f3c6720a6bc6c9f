package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel;

/** Hilt's view-model modules for LockOnDisconnectViewModel. */
public final class LockOnDisconnectViewModel_HiltModules {
  private LockOnDisconnectViewModel_HiltModules() {}

  public abstract static class KeyModule {
    /**
     * Always true. Only the presence of this entry matters, marking LockOnDisconnectViewModel as a
     * Hilt view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
