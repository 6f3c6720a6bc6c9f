/*
 * Static helper that injects the setting fragment's only shown dependency, its logger, by
 * assigning the field directly.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class LeftBehindSettingFragment_MembersInjector {
  public static void injectLogger(LeftBehindSettingFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
