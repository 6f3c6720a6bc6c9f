/*
 * Declares one method that takes a NotificationBroadcastReceiver so its dependencies can be
 * injected into it.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.notification;

public interface NotificationBroadcastReceiver_GeneratedInjector {
  void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver);
}
