/*
 * Single-method contract through which a component injects dependencies into a
 * LeftBehindSettingsActivity.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui;

public interface LeftBehindSettingsActivity_GeneratedInjector {
  void injectLeftBehindSettingsActivity(
      LeftBehindSettingsActivity leftBehindSettingsActivity);
}
