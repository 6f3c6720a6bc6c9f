/*
 * Declares the hook that injects dependencies into a SystemBootBroadcastReceiver instance passed
 * to it.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot;

public interface SystemBootBroadcastReceiver_GeneratedInjector {
  void injectSystemBootBroadcastReceiver(SystemBootBroadcastReceiver systemBootBroadcastReceiver);
}
