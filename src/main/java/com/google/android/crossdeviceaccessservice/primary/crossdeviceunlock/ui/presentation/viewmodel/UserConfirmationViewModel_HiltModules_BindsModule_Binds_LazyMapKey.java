package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel;

/**
 * Holds the fully qualified class name of UserConfirmationViewModel as a string, used as the lazy
 * class map key.
 */
public abstract class UserConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel";
}
