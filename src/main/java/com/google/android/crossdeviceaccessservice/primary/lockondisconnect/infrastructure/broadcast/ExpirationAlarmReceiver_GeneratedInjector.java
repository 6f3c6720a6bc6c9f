/*
 * Lets SingletonC fill the injected fields of an existing ExpirationAlarmReceiver.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.broadcast;

public interface ExpirationAlarmReceiver_GeneratedInjector {
  void injectExpirationAlarmReceiver(ExpirationAlarmReceiver expirationAlarmReceiver);
}
