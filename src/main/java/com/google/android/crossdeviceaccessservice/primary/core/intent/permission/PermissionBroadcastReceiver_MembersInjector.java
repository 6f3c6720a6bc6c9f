/*
 * Static setters that write a logger, an I/O coroutine scope and a TriggerFeatureUseCase straight
 * into a PermissionBroadcastReceiver's fields. Each call overwrites one field with its argument,
 * so the receiver keeps whatever was set last. The receiver's fields must be visible from this
 * package.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.permission;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.TriggerFeatureUseCase;

import kotlinx.coroutines.CoroutineScope;

public abstract class PermissionBroadcastReceiver_MembersInjector {
  public static void injectLogger(PermissionBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectIoScope(PermissionBroadcastReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectTriggerLoDFeatureUseCase(PermissionBroadcastReceiver instance,
      TriggerFeatureUseCase triggerLoDFeatureUseCase) {
    instance.triggerLoDFeatureUseCase = triggerLoDFeatureUseCase;
  }
}
