/*
 * Marks LeftBehindViewModel as a Hilt view model through KeyModule's provided entry.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel;

/** Hilt's view-model modules for LeftBehindViewModel. */
public final class LeftBehindViewModel_HiltModules {
  private LeftBehindViewModel_HiltModules() {}

  public abstract static class KeyModule {
    /**
     * Always true; only this entry's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
