/*
 * Declares one hook that supplies a CompanionAppBroadcastReceiver with the dependencies it needs.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.companionapp;

public interface CompanionAppBroadcastReceiver_GeneratedInjector {
  void injectCompanionAppBroadcastReceiver(
      CompanionAppBroadcastReceiver companionAppBroadcastReceiver);
}
