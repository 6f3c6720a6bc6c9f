/*
 * Writes dependencies straight into a DebugBroadcastReceiver's fields; each setter assigns exactly
 * one field and returns nothing, so callers may invoke them in any order.
 */
package com.google.android.crossdeviceaccessservice.common.intent;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class DebugBroadcastReceiver_MembersInjector {
  public static void injectLogger(DebugBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectIntentCallbackRegistry(DebugBroadcastReceiver instance,
      IntentCallbackRegistry intentCallbackRegistry) {
    instance.intentCallbackRegistry = intentCallbackRegistry;
  }
}
