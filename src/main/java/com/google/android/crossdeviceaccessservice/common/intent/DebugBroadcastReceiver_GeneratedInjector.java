/*
 * Declares the hook a component calls to fill a DebugBroadcastReceiver's injected fields.
 */
package com.google.android.crossdeviceaccessservice.common.intent;

public interface DebugBroadcastReceiver_GeneratedInjector {
  void injectDebugBroadcastReceiver(DebugBroadcastReceiver debugBroadcastReceiver);
}
