package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel;

public abstract class LeftBehindViewModel_HiltModules$KeyModule {
  /**
   * Always true. Only the presence of this entry matters, marking LeftBehindViewModel as a Hilt
   * view model.
   */
  public static boolean provide() {
    return true;
  }
}
