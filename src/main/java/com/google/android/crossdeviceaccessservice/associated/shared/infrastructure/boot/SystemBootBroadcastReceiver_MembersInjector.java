/*
 * Static setters write the logger, listener map and IO scope straight into a receiver's fields and
 * replace any earlier values, so those fields cannot be private.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public abstract class SystemBootBroadcastReceiver_MembersInjector {
  public static void injectLogger(SystemBootBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The raw Map type means entries are not type-checked at this point.
   */
  public static void injectListeners(SystemBootBroadcastReceiver instance, Map listeners) {
    instance.listeners = listeners;
  }

  public static void injectIoScope(SystemBootBroadcastReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }
}
