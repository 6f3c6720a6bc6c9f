package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment;

/**
 * Hilt's fragment component implements this to inject the loading dialog.
 */
public interface LockOnDisconnectLoadingDialogFragment_GeneratedInjector {
  void injectLockOnDisconnectLoadingDialogFragment(
      LockOnDisconnectLoadingDialogFragment lockOnDisconnectLoadingDialogFragment);
}
