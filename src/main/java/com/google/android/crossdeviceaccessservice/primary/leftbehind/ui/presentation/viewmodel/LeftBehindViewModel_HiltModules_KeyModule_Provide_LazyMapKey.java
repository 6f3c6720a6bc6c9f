package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel;

/**
 * Holds the fully qualified class name of LeftBehindViewModel as a string, used as the lazy
 * class map key.
 */
public abstract class LeftBehindViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds key. Both must match the class name exactly.
   */
  public static String lazyClassKeyName =
      "com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel";
}
