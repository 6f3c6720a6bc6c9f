/*
 * Declares one hook that supplies a UserBroadcastReceiver with its dependencies.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.devicelockstate;

public interface UserBroadcastReceiver_GeneratedInjector {
  void injectUserBroadcastReceiver(UserBroadcastReceiver userBroadcastReceiver);
}
