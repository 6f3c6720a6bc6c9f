package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel;

/**
 * Holds the fully qualified class name of LeftBehindViewModel as a string, used as the lazy
 * class map key.
 */
public abstract class LeftBehindViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal LeftBehindViewModel's fully qualified name. Moving or renaming the class without
   * updating this breaks the lookup.
   */
  public static String lazyClassKeyName =
      "com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel";
}
