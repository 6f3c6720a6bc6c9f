/*
 * The fragment component implements this to fill the injected fields of
 * LockOnDisconnectSettingFragment.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment;

public interface LockOnDisconnectSettingFragment_GeneratedInjector {
  void injectLockOnDisconnectSettingFragment(
      LockOnDisconnectSettingFragment lockOnDisconnectSettingFragment);
}
