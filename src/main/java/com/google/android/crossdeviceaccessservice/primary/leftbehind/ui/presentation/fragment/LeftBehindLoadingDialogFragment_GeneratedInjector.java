/*
 * Single-method contract through which a component injects dependencies into a
 * LeftBehindLoadingDialogFragment.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment;

public interface LeftBehindLoadingDialogFragment_GeneratedInjector {
  void injectLeftBehindLoadingDialogFragment(
      LeftBehindLoadingDialogFragment leftBehindLoadingDialogFragment);
}
