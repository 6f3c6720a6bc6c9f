package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel;

/**
 * Holds the fully qualified class name of LockOnDisconnectViewModel as a string, used as the lazy
 * class map key.
 */
public abstract class LockOnDisconnectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel";
}
