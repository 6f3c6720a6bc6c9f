/*
 * Single-method contract through which a component injects dependencies into a
 * LeftBehindSettingFragment.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment;

public interface LeftBehindSettingFragment_GeneratedInjector {
  void injectLeftBehindSettingFragment(LeftBehindSettingFragment leftBehindSettingFragment);
}
