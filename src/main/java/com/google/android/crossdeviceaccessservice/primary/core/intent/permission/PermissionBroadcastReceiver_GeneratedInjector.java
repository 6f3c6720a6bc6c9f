/*
 * Declares one method that takes a PermissionBroadcastReceiver so its dependencies can be injected
 * into it.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.permission;

public interface PermissionBroadcastReceiver_GeneratedInjector {
  void injectPermissionBroadcastReceiver(
      PermissionBroadcastReceiver permissionBroadcastReceiver);
}
